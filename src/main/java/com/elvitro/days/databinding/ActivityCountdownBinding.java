/*
 * Inflates or binds the activity_countdown layout and holds typed references to its root
 * LinearLayout and 13 child views. Both inflate overloads lead to bind, which looks up each child
 * id in a fixed order and only builds an instance once every lookup has succeeded. Every public
 * field is therefore set to a view that exists in the inflated tree. Callers use getRoot as the
 * content view and read the public fields directly, with no further null checks.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityCountdownBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot hands this same object
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBack;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTiming;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTiming1;

  @NonNull
  public final TextView tvTiming2;

  @NonNull
  public final TextView tvTiming3;

  @NonNull
  public final TextView tvTiming4;

  /**
   * Private so that bind is the only way to get an instance, which keeps every field pointing at a
   * view bind has already found.
   */
  private ActivityCountdownBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBack,
      @NonNull TextView actionTitle, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTiming,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvReset, @NonNull TextView tvStart,
      @NonNull TextView tvTiming, @NonNull TextView tvTiming1, @NonNull TextView tvTiming2,
      @NonNull TextView tvTiming3, @NonNull TextView tvTiming4) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.llCountdown = llCountdown;
    this.llTime = llTime;
    this.llTiming = llTiming;
    this.topLayout = topLayout;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvTiming = tvTiming;
    this.tvTiming1 = tvTiming1;
    this.tvTiming2 = tvTiming2;
    this.tvTiming3 = tvTiming3;
    this.tvTiming4 = tvTiming4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. When attachToParent is true, the root is then added to
    // the parent by addView.
    View root = inflater.inflate(R.layout.activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in declaration order, and the method stops at the first miss. If several
    // views are absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.action_back;
      FrameLayout actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_timing;
      LinearLayout llTiming = ViewBindings.findChildViewById(rootView, id);
      if (llTiming == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_timing1;
      TextView tvTiming1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming1 == null) {
        break missingId;
      }

      id = R.id.tv_timing2;
      TextView tvTiming2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming2 == null) {
        break missingId;
      }

      id = R.id.tv_timing3;
      TextView tvTiming3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming3 == null) {
        break missingId;
      }

      id = R.id.tv_timing4;
      TextView tvTiming4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming4 == null) {
        break missingId;
      }

      // Reached only after all 13 lookups return non-null. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityCountdownBinding((LinearLayout) rootView, actionBack, actionTitle,
          llCountdown, llTime, llTiming, topLayout, tvReset, tvStart, tvTiming, tvTiming1, tvTiming2,
          tvTiming3, tvTiming4);
    }
    // Example: if tv_start is absent, the lookups from action_back through tv_reset succeed and id
    // still holds R.id.tv_start at the break. getResourceName then gives its qualified
    // "package:id/tv_start" form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
