/*
 * Exposes the lap number, split and total text views of the item_lap layout. The inflate overloads
 * inflate it and pass the root to bind. bind resolves tv_lap_no, tv_lap_split and tv_lap_total in
 * order and throws at the first one missing.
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

public final class ItemLapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLapNo;

  @NonNull
  public final TextView tvLapSplit;

  @NonNull
  public final TextView tvLapTotal;

  private ItemLapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLapNo,
      @NonNull TextView tvLapSplit, @NonNull TextView tvLapTotal) {
    this.rootView = rootView;
    this.tvLapNo = tvLapNo;
    this.tvLapSplit = tvLapSplit;
    this.tvLapTotal = tvLapTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent is used only for layout params.
    // Attaching happens below through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLapBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor and leaves id set to the failed lookup. For
    // example, with tv_lap_split absent the message names tv_lap_split.
    missingId: {
      id = R.id.tv_lap_no;
      TextView tvLapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLapNo == null) {
        break missingId;
      }

      id = R.id.tv_lap_split;
      TextView tvLapSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvLapSplit == null) {
        break missingId;
      }

      id = R.id.tv_lap_total;
      TextView tvLapTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLapTotal == null) {
        break missingId;
      }

      // All three children exist here; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new ItemLapBinding((LinearLayout) rootView, tvLapNo, tvLapSplit, tvLapTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
