/*
 * Binds the activity_alarm_clock layout to an object whose non-null fields reference its widgets.
 * Callers either inflate the layout, optionally attaching it to a parent, or call bind on an
 * existing tree. Both paths end in bind, which verifies each required id before constructing the
 * binding. If an id cannot be found, bind throws a NullPointerException naming it, so a partially
 * filled binding is never returned.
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

/**
 * Holds eleven widget references plus the root, all final and assigned once by the private
 * constructor.
 */
public final class ActivityAlarmClockBinding implements ViewBinding {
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

  private ActivityAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull EditText etEncourage,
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
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, addView adds the
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path after the block can report which id failed.
    // The compiler accepts its use there because every break follows an assignment.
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

      // Reached only when all eleven lookups have succeeded. The root cast requires a LinearLayout
      // at the top of the layout; otherwise ClassCastException is thrown instead.
      return new ActivityAlarmClockBinding((LinearLayout) rootView, etEncourage, ivBack, llBag,
          llCloseTime, llEncourage, llFocusTime, tvCloseTime, tvConfirm, tvFocusTime, tvSortBag,
          tvTitleName);
    }
    // For example, if tv_confirm is absent, id equals R.id.tv_confirm here, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
