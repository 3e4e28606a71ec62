/*
 * Holds the two text views of the item_notes layout under a LinearLayout root. inflate creates the
 * layout, then bind looks up tv_day and then tv_note and throws a NullPointerException naming the
 * first one that is missing. The public fields are final and non-null once a holder exists.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNote;

  private ItemNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_day is checked before tv_note, so a layout missing both reports tv_day.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new ItemNotesBinding((LinearLayout) rootView, tvDay, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name held in id when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
