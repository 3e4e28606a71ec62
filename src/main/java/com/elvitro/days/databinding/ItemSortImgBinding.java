/*
 * Binds the RelativeLayout root of R.layout.item_sort_img together with its two children, a
 * FrameLayout and an ImageView. The inflate overloads build the tree and pass it to bind, and bind
 * throws when either child id cannot be found.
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

public final class ItemSortImgBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSortSelected;

  @NonNull
  public final ImageView ivSortImg;

  private ItemSortImgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSortImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached by the explicit addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_sort_selected is checked before iv_sort_img, so if both are missing only fl_sort_selected
    // appears in the exception message.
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

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemSortImgBinding((RelativeLayout) rootView, flSortSelected, ivSortImg);
    }
    // Reached only through a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
