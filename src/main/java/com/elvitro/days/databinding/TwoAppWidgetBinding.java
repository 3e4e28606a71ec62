/*
 * Holds typed references to the nine child views of the two_app_widget layout, under a FrameLayout
 * root. Its IDs are the eight checked by NewAppWidgetBinding plus tv_day_bag, which is looked up
 * between tv_date and tv_empty. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by ID in a fixed order and builds the instance only when all nine
 * exist, or else throws, naming the first missing ID.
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

public final class TwoAppWidgetBinding implements ViewBinding {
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
  public final TextView tvDayBag;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvState;

  /**
   * Six of the ten parameters are TextViews, matched by position only, so tvDayBag must stay
   * between tvDate and tvEmpty here and in the bind call, or the fields point at the wrong views.
   */
  private TwoAppWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSortName,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llState, @NonNull TextView tvDate,
      @NonNull TextView tvDayBag, @NonNull TextView tvEmpty, @NonNull TextView tvMale,
      @NonNull TextView tvSortName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivSortName = ivSortName;
    this.llLayout = llLayout;
    this.llState = llState;
    this.tvDate = tvDate;
    this.tvDayBag = tvDayBag;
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
  public static TwoAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root. When attachToParent
    // is set, the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.two_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAppWidgetBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break and identifies the view
    // that was missing.
    int id;
    missingId: {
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

      // tv_day_bag is checked only after the four earlier views are found. If it is absent, id
      // stays R.id.tv_day_bag, and tv_empty, tv_male, tv_sort_name and tv_state are never looked
      // up.
      id = R.id.tv_day_bag;
      TextView tvDayBag = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBag == null) {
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

      // Runs only when all nine lookups return non-null views. The cast requires rootView to be a
      // FrameLayout, or it throws ClassCastException.
      return new TwoAppWidgetBinding((FrameLayout) rootView, ivSortName, llLayout, llState, tvDate,
          tvDayBag, tvEmpty, tvMale, tvSortName, tvState);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_day_bag gives a message
    // ending in id/tv_day_bag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
