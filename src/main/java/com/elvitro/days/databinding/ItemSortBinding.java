/*
 * Wraps the row inflated from R.layout.item_sort so callers get typed references to its
 * LinearLayout root and seven children: three ImageViews, three TextViews and one plain View. Both
 * inflate overloads end in bind, and bind can also be called on a tree that already exists. bind
 * looks up every child by id and builds the object only when all of them are found. All fields are
 * final, so a binding stays tied to the tree it was first bound to.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemSortBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSortImg;

  @NonNull
  public final ImageView ivSortSelected;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvSortValue;

  @NonNull
  public final View vBar;

  /**
   * Private so instances come only from bind, after every child has passed its null check.
   */
  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView ivSortImg, @NonNull ImageView ivSortSelected,
      @NonNull TextView tvSortName, @NonNull TextView tvSortNum, @NonNull TextView tvSortValue,
      @NonNull View vBar) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivSortImg = ivSortImg;
    this.ivSortSelected = ivSortSelected;
    this.tvSortName = tvSortName;
    this.tvSortNum = tvSortNum;
    this.tvSortValue = tvSortValue;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have nothing to resolve against, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the parent only supplies layout parameters and the
    // explicit addView below does the attaching. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the child that was not found. The
    // checks run in field order: if tv_sort_num and v_bar are both absent, only tv_sort_num is
    // reported.
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_sort_img;
      ImageView ivSortImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSortImg == null) {
        break missingId;
      }

      id = R.id.iv_sort_selected;
      ImageView ivSortSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSelected == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tv_sort_value;
      TextView tvSortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortValue == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The root passed to bind must really be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemSortBinding((LinearLayout) rootView, ivRemove, ivSortImg, ivSortSelected,
          tvSortName, tvSortNum, tvSortValue, vBar);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
