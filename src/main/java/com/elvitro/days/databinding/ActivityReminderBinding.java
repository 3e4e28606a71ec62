/*
 * Exposes the views of the activity_reminder layout as typed fields under a LinearLayout root: a
 * FrameLayout, two LinearLayout rows, a SwitchCompat and two TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind finds the six required children by ID in order and
 * either constructs the binding with all of them or throws naming the first one missing.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityReminderBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llRemindDay;

  @NonNull
  public final LinearLayout llRemindTime;

  /**
   * The AppCompat SwitchCompat type, so the layout's sw_remind entry must be a SwitchCompat or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat swRemind;

  @NonNull
  public final TextView tvRemindDay;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * Private, so that only bind, after its null checks, can create an instance.
   */
  private ActivityReminderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llRemindDay, @NonNull LinearLayout llRemindTime,
      @NonNull SwitchCompat swRemind, @NonNull TextView tvRemindDay,
      @NonNull TextView tvRemindTime) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.llRemindDay = llRemindDay;
    this.llRemindTime = llRemindTime;
    this.swRemind = swRemind;
    this.tvRemindDay = tvRemindDay;
    this.tvRemindTime = tvRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is handled by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run from fl_back to tv_remind_time, so when several IDs are absent only the earliest
    // in that order is reported.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_remind_day;
      LinearLayout llRemindDay = ViewBindings.findChildViewById(rootView, id);
      if (llRemindDay == null) {
        break missingId;
      }

      id = R.id.ll_remind_time;
      LinearLayout llRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      SwitchCompat swRemind = ViewBindings.findChildViewById(rootView, id);
      if (swRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_day;
      TextView tvRemindDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDay == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      // All six children are non-null here; a root that is not a LinearLayout still makes this
      // cast throw ClassCastException.
      return new ActivityReminderBinding((LinearLayout) rootView, flBack, llRemindDay, llRemindTime,
          swRemind, tvRemindDay, tvRemindTime);
    }
    // getResourceName turns the int into a name such as "com.elvitro.days:id/sw_remind" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
