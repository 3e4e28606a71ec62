/*
 * Holds two FrameLayouts and an image view from the item_selected_event_color layout, whose root
 * is a RelativeLayout. inflate creates the layout and passes the root to bind, which resolves
 * fl_img_selected, fl_sort_selected and iv_sort_img in that order. A holder is returned only if
 * all three are found; otherwise a NullPointerException names the first missing ID.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemSelectedEventColorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgSelected;

  @NonNull
  public final FrameLayout flSortSelected;

  @NonNull
  public final ImageView ivSortImg;

  private ItemSelectedEventColorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgSelected, @NonNull FrameLayout flSortSelected,
      @NonNull ImageView ivSortImg) {
    this.rootView = rootView;
    this.flImgSelected = flImgSelected;
    this.flSortSelected = flSortSelected;
    this.ivSortImg = ivSortImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedEventColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedEventColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the item root; if attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_selected_event_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedEventColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last two IDs match those in ItemSortBagBinding; each lookup searches only under this
    // root, so the two layouts do not interfere.
    missingId: {
      id = R.id.fl_img_selected;
      FrameLayout flImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (flImgSelected == null) {
        break missingId;
      }

      id = R.id.fl_sort_selected;
      FrameLayout flSortSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSortSelected == null) {
        break missingId;
      }

      id = R.id.iv_sort_img;
      ImageView ivSortImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSortImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemSelectedEventColorBinding((RelativeLayout) rootView, flImgSelected,
          flSortSelected, ivSortImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing ID is appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
