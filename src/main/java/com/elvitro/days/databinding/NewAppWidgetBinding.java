/*
 * Holds typed references to the eight child views of the new_app_widget layout, under a
 * FrameLayout root. The inflate overloads inflate that layout and pass the result to bind, which
 * can also take a view inflated elsewhere. bind finds each child by ID in a fixed order and builds
 * the instance only when all are present; otherwise it throws, naming the first missing ID.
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

public final class NewAppWidgetBinding implements ViewBinding {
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
   * Five of the arguments are TextViews in positional order, so swapping two in the bind call
   * would compile yet point fields such as tvDate and tvState at each other's views.
   */
  private NewAppWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSortName,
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
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, because inflating with attach set to true would return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      // Order matters for the error only: if iv_sort_name and ll_layout are found but ll_state is
      // not, id is left at R.id.ll_state and the remaining five lookups are skipped.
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

      // The cast to FrameLayout fails with ClassCastException if bind is given any view other than
      // this layout's root.
      return new NewAppWidgetBinding((FrameLayout) rootView, ivSortName, llLayout, llState, tvDate,
          tvEmpty, tvMale, tvSortName, tvState);
    }
    // Converts the numeric ID into its package:type/entry name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
