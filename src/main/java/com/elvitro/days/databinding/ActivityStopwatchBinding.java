/*
 * Binds the seven child views of the activity_stopwatch layout, among them the app's own
 * StopwatchDialView, to final fields under a LinearLayout root. Both inflate overloads end in
 * bind, which finds each id in alphabetical order of name and builds the object only when all are
 * present. A missing id stops binding with a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.timer.StopwatchDialView;

/**
 * 计时：数字时钟 + 表盘 + 计次列表
 */
public final class ActivityStopwatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnMain and btnSide are ImageViews; the btn prefix does not make them Button instances.
   */
  @NonNull
  public final ImageView btnMain;

  @NonNull
  public final ImageView btnSide;

  /**
   * Typed as StopwatchDialView; if the view under the dial id is another class, the casting lookup
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final StopwatchDialView dial;

  /**
   * A FrameLayout despite its use as a back control, so ImageView methods are not available on it.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView rvLaps;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvSplit;

  /**
   * Private, so instances exist only through bind, which has already rejected every null
   * reference.
   */
  private ActivityStopwatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMain,
      @NonNull ImageView btnSide, @NonNull StopwatchDialView dial, @NonNull FrameLayout flBack,
      @NonNull RecyclerView rvLaps, @NonNull TextView tvClock, @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnSide = btnSide;
    this.dial = dial;
    this.flBack = flBack;
    this.rvLaps = rvLaps;
    this.tvClock = tvClock;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so root is the layout root and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_stopwatch, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopwatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a break, id still holds the failing lookup; a layout with dial but no rv_laps reports
    // rv_laps, since btn_main through fl_back were all found first.
    missingId: {
      id = R.id.btn_main;
      ImageView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_side;
      ImageView btnSide = ViewBindings.findChildViewById(rootView, id);
      if (btnSide == null) {
        break missingId;
      }

      id = R.id.dial;
      StopwatchDialView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rv_laps;
      RecyclerView rvLaps = ViewBindings.findChildViewById(rootView, id);
      if (rvLaps == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another type makes this cast throw a ClassCastException.
      return new ActivityStopwatchBinding((LinearLayout) rootView, btnMain, btnSide, dial, flBack,
          rvLaps, tvClock, tvSplit);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
