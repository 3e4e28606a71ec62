/*
 * Holds the two TextViews of the inflated R.layout.item_card_section layout under a LinearLayout
 * root. inflate builds the layout and hands its root to bind, which requires tv_section_sub and
 * then tv_section_title; if either is absent, the first missing one is named in a
 * NullPointerException.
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

public final class ItemCardSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSectionSub;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Only bind calls this, after both TextViews were found.
   */
  private ItemCardSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSectionSub,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionSub = tvSectionSub;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the inflated root rather than the parent;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if both views are missing the message names tv_section_sub,
    // the one checked first.
    missingId: {
      id = R.id.tv_section_sub;
      TextView tvSectionSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSub == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCardSectionBinding((LinearLayout) rootView, tvSectionSub, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
