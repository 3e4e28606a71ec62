/*
 * Holds typed references to the eight child views of the three_app_widget layout, under a
 * FrameLayout root. The IDs checked are the same eight as in NewAppWidgetBinding, but the layout
 * inflated is three_app_widget. Both inflate overloads finish in bind, which searches for the IDs
 * in a fixed order. It returns an instance only when every view is found, and otherwise throws,
 * naming the first missing ID.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ThreeAppWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvState;

  /**
   * Private so that every field is set from a lookup in bind that succeeded. The five TextView
   * parameters are told apart only by position.
   */
  private ThreeAppWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSortName,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llState, @NonNull TextView tvDate,
      @NonNull TextView tvEmpty, @NonNull TextView tvMale, @NonNull TextView tvSortName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivSortName = ivSortName;
    this.llLayout = llLayout;
    this.llState = llState;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvMale = tvMale;
    this.tvSortName = tvSortName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand afterwards because
    // inflating with attach set to true would return the parent instead of this root.
    View root = inflater.inflate(R.layout.three_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeAppWidgetBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched for, which becomes the reported ID if the labelled
    // block is left early.
    int id;
    missingId: {
      // A failed lookup breaks out at once: with iv_sort_name found and ll_layout absent, id is
      // R.id.ll_layout, and none of the six later IDs are checked.
      id = R.id.iv_sort_name;
      ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Reached only if all eight lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ThreeAppWidgetBinding((FrameLayout) rootView, ivSortName, llLayout, llState,
          tvDate, tvEmpty, tvMale, tvSortName, tvState);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
