/*
 * Binds the count timer layout: inflate builds R.layout.activity_count_timer and calls bind, which
 * can also be used on a root inflated elsewhere. bind resolves twelve views by id, including a
 * CountDialView, a ViewPager2 and two plain View dots, and hands them to the private constructor.
 * If any id is missing, the first absent one in lookup order is reported. A root that is not a
 * LinearLayout fails at the cast instead.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvitro.days.R;
import com.elvitro.days.timer.CountDialView;

public final class ActivityCountTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; never one of the twelve fields, since the lookups search only beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final CountDialView dial;

  /**
   * Typed as plain View, so any view class under dot0 or dot1 passes, and only a missing id can
   * fail these lookups.
   */
  @NonNull
  public final View dot0;

  @NonNull
  public final View dot1;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBell;

  @NonNull
  public final LinearLayout llDots;

  /**
   * pageTime and pager are separate lookups from the same root, so page_time must already sit
   * under the root when bind runs; a view that only appears later, such as one an adapter creates,
   * cannot satisfy it.
   */
  @NonNull
  public final LinearLayout pageTime;

  /**
   * ViewPager2 reference; the binding itself sets no adapter, leaving that to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvState;

  private ActivityCountTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReset,
      @NonNull ImageView btnStart, @NonNull CountDialView dial, @NonNull View dot0,
      @NonNull View dot1, @NonNull FrameLayout flBack, @NonNull FrameLayout flBell,
      @NonNull LinearLayout llDots, @NonNull LinearLayout pageTime, @NonNull ViewPager2 pager,
      @NonNull TextView tvClock, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.dial = dial;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.flBack = flBack;
    this.flBell = flBell;
    this.llDots = llDots;
    this.pageTime = pageTime;
    this.pager = pager;
    this.tvClock = tvClock;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so adding getRoot to a window or container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout, not the parent; attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_count_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dial;
      CountDialView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.dot0;
      View dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_bell;
      FrameLayout flBell = ViewBindings.findChildViewById(rootView, id);
      if (flBell == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // page_time is looked up before pager, so when both are missing the error names page_time.
      id = R.id.page_time;
      LinearLayout pageTime = ViewBindings.findChildViewById(rootView, id);
      if (pageTime == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Constructor order matters: dot0 and dot1 share a type, as do btnReset and btnStart, so
      // swapped arguments would compile silently.
      return new ActivityCountTimerBinding((LinearLayout) rootView, btnReset, btnStart, dial, dot0,
          dot1, flBack, flBell, llDots, pageTime, pager, tvClock, tvState);
    }
    // Example: a layout with every id but tv_state reaches the last break with id equal to
    // R.id.tv_state, and the message ends in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
