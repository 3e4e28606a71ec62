/*
 * Gives typed access to the views of the activity_lock layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and pass the
 * new tree to bind. bind looks up eleven child views by id in a fixed order and stops at the first
 * one that is absent. When all are found, it wraps them with the root, cast to LinearLayout, in
 * one immutable holder. A missing view ends in a NullPointerException that names its resource.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityLockBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEncourage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llCloseTime;

  @NonNull
  public final LinearLayout llEncourage;

  @NonNull
  public final LinearLayout llFocusTime;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFocusTime;

  @NonNull
  public final TextView tvSortBag;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private ActivityLockBinding(@NonNull LinearLayout rootView, @NonNull EditText etEncourage,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBag, @NonNull LinearLayout llCloseTime,
      @NonNull LinearLayout llEncourage, @NonNull LinearLayout llFocusTime,
      @NonNull TextView tvCloseTime, @NonNull TextView tvConfirm, @NonNull TextView tvFocusTime,
      @NonNull TextView tvSortBag, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etEncourage = etEncourage;
    this.ivBack = ivBack;
    this.llBag = llBag;
    this.llCloseTime = llCloseTime;
    this.llEncourage = llEncourage;
    this.llFocusTime = llFocusTime;
    this.tvCloseTime = tvCloseTime;
    this.tvConfirm = tvConfirm;
    this.tvFocusTime = tvFocusTime;
    this.tvSortBag = tvSortBag;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below when requested, so the returned root is the
    // inflated view itself.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_encourage;
      EditText etEncourage = ViewBindings.findChildViewById(rootView, id);
      if (etEncourage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_close_time;
      LinearLayout llCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (llCloseTime == null) {
        break missingId;
      }

      id = R.id.ll_encourage;
      LinearLayout llEncourage = ViewBindings.findChildViewById(rootView, id);
      if (llEncourage == null) {
        break missingId;
      }

      id = R.id.ll_focus_time;
      LinearLayout llFocusTime = ViewBindings.findChildViewById(rootView, id);
      if (llFocusTime == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_focus_time;
      TextView tvFocusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusTime == null) {
        break missingId;
      }

      id = R.id.tv_sort_bag;
      TextView tvSortBag = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBag == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Passing bind a view of another type
      // makes this line throw ClassCastException.
      return new ActivityLockBinding((LinearLayout) rootView, etEncourage, ivBack, llBag,
          llCloseTime, llEncourage, llFocusTime, tvCloseTime, tvConfirm, tvFocusTime, tvSortBag,
          tvTitleName);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, if
    // et_encourage is found and iv_back is absent, id is R.id.iv_back and the message ends in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
