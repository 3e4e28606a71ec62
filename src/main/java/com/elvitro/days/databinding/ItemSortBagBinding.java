/*
 * Holds a FrameLayout and an image view from the item_sort_bag layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes the root to bind, which resolves
 * fl_sort_selected and then iv_sort_img. Both are required, and a missing one raises a
 * NullPointerException carrying its resource name.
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

public final class ItemSortBagBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root, and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSortSelected;

  @NonNull
  public final ImageView ivSortImg;

  private ItemSortBagBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSortSelected, @NonNull ImageView ivSortImg) {
    this.rootView = rootView;
    this.flSortSelected = flSortSelected;
    this.ivSortImg = ivSortImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params without attaching; if attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_sort_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_sort_selected is checked first, so it is reported when both views are missing.
    missingId: {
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

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemSortBagBinding((RelativeLayout) rootView, flSortSelected, ivSortImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
