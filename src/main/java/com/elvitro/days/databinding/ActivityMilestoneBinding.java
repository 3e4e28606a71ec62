/*
 * Gives typed access to the ten views of the activity_milestone layout under its LinearLayout
 * root. Either inflate overload inflates that layout and passes the tree to bind. bind looks up
 * each view by id in a fixed order and returns a holder only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first absent id. The fields are final and set once, so
 * a binding always refers to the tree it was built from.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityMilestoneBinding implements ViewBinding {
  /**
   * Reached through getRoot, the single accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNowDay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurplusDay;

  /**
   * Private, so every instance is built by bind after all ten lookups have returned non-null
   * views.
   */
  private ActivityMilestoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llTop, @NonNull ProgressBar pbPercentage,
      @NonNull RecyclerView rvList, @NonNull TextView tvDate, @NonNull TextView tvNowDay,
      @NonNull TextView tvProgress, @NonNull TextView tvState, @NonNull TextView tvSurplusDay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llTop = llTop;
    this.pbPercentage = pbPercentage;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvNowDay = tvNowDay;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
    this.tvSurplusDay = tvSurplusDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens separately through
    // addView, so the root returned here is always the inflated view.
    View root = inflater.inflate(R.layout.activity_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilestoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pb_percentage;
      ProgressBar pbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list view is only found here, not configured. Any adapter or layout manager must be
      // set by the caller after bind returns.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_now_day;
      TextView tvNowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNowDay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_surplus_day;
      TextView tvSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDay == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type. Any other root makes
      // this cast throw ClassCastException.
      return new ActivityMilestoneBinding((LinearLayout) rootView, ivBack, ivEdit, llTop,
          pbPercentage, rvList, tvDate, tvNowDay, tvProgress, tvState, tvSurplusDay);
    }
    // Only a break reaches this line, so id is the first missing view. For example, if iv_back and
    // iv_edit are found but ll_top is absent, the exception names ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
