/*
 * Holds typed references to the CardView root of R.layout.item_sort_list and its seven children:
 * three ImageViews and four TextViews. These use the same ids as the grid row plus iv_selected and
 * iv_sort_img. inflate creates the tree, optionally under a parent, and always ends in bind. bind
 * checks every child id in turn and constructs the binding only when all seven resolve; otherwise
 * it throws.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemSortListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSortImg;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvState;

  /**
   * Private so the only way to get an instance is through bind, after every child has been checked
   * for null.
   */
  private ItemSortListBinding(@NonNull CardView rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSortImg, @NonNull ImageView ivSortName, @NonNull TextView tvDate,
      @NonNull TextView tvMale, @NonNull TextView tvSortName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivSortImg = ivSortImg;
    this.ivSortName = ivSortName;
    this.tvDate = tvDate;
    this.tvMale = tvMale;
    this.tvSortName = tvSortName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout parameters without
    // adding the row; attachToParent true then adds it here and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched. If iv_selected and
    // iv_sort_img are found but iv_sort_name is not, the exception names iv_sort_name and the four
    // TextViews are never looked up.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_sort_img;
      ImageView ivSortImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSortImg == null) {
        break missingId;
      }

      id = R.id.iv_sort_name;
      ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemSortListBinding((CardView) rootView, ivSelected, ivSortImg, ivSortName, tvDate,
          tvMale, tvSortName, tvState);
    }
    // Only reached through a break; converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
