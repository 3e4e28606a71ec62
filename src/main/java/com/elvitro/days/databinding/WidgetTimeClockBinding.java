/*
 * Wraps the widget_time_clock layout: a FrameLayout root holding an AnalogClock and two
 * ViewFlippers. inflate builds the tree and passes it to bind. bind finds the three children in a
 * fixed order and either returns a binding with all fields set or throws, naming the first missing
 * id. cardRoot and the private rootView refer to one object, the cast root.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetTimeClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClock acClock;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final ViewFlipper vfCard;

  @NonNull
  public final ViewFlipper vfSecond;

  private WidgetTimeClockBinding(@NonNull FrameLayout rootView, @NonNull AnalogClock acClock,
      @NonNull FrameLayout cardRoot, @NonNull ViewFlipper vfCard, @NonNull ViewFlipper vfSecond) {
    this.rootView = rootView;
    this.acClock = acClock;
    this.cardRoot = cardRoot;
    this.vfCard = vfCard;
    this.vfSecond = vfSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only shapes layout params. The explicit add needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_time_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id set to the missing resource, so the message
    // names only the first absent view.
    missingId: {
      id = R.id.ac_clock;
      AnalogClock acClock = ViewBindings.findChildViewById(rootView, id);
      if (acClock == null) {
        break missingId;
      }

      // The root is cast only after ac_clock is found. A missing ac_clock is therefore reported
      // before a wrong root type could raise ClassCastException.
      FrameLayout cardRoot = (FrameLayout) rootView;

      id = R.id.vf_card;
      ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, id);
      if (vfCard == null) {
        break missingId;
      }

      id = R.id.vf_second;
      ViewFlipper vfSecond = ViewBindings.findChildViewById(rootView, id);
      if (vfSecond == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardRoot, so getRoot() and cardRoot return the
      // same view.
      return new WidgetTimeClockBinding((FrameLayout) rootView, acClock, cardRoot, vfCard, vfSecond);
    }
    // This is reached only through a break. getResourceName gives the id's package:type/entry form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
