/*
 * Binds the activity_world_clock layout, whose root is a FrameLayout, to seven typed fields,
 * including the project's AnalogClockView. Both inflate overloads produce the view tree and finish
 * with bind. bind resolves each view by ID in a fixed order and returns an instance only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first view it did not
 * find, so every field of a returned object is set.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.timer.AnalogClockView;

public final class ActivityWorldClockBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the neighbouring bindings, this root is a FrameLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClockView analogClock;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView btnAddCity;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView rvClocks;

  @NonNull
  public final TextView tvClockEmpty;

  @NonNull
  public final TextView tvLocalDate;

  @NonNull
  public final TextView tvZoneTitle;

  /**
   * Private so the only instances are ones bind built after all seven views were found.
   */
  private ActivityWorldClockBinding(@NonNull FrameLayout rootView,
      @NonNull AnalogClockView analogClock, @NonNull TextView btnAddCity,
      @NonNull FrameLayout flBack, @NonNull RecyclerView rvClocks,
      @NonNull TextView tvClockEmpty, @NonNull TextView tvLocalDate,
      @NonNull TextView tvZoneTitle) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.btnAddCity = btnAddCity;
    this.flBack = flBack;
    this.rvClocks = rvClocks;
    this.tvClockEmpty = tvClockEmpty;
    this.tvLocalDate = tvLocalDate;
    this.tvZoneTitle = tvZoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is the explicit addView step
    // below.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups start with analog_clock and end with tv_zone_title; after a break, id holds the
    // first ID that was not found.
    missingId: {
      id = R.id.analog_clock;
      AnalogClockView analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
        break missingId;
      }

      id = R.id.btn_add_city;
      TextView btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rv_clocks;
      RecyclerView rvClocks = ViewBindings.findChildViewById(rootView, id);
      if (rvClocks == null) {
        break missingId;
      }

      id = R.id.tv_clock_empty;
      TextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      id = R.id.tv_local_date;
      TextView tvLocalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalDate == null) {
        break missingId;
      }

      id = R.id.tv_zone_title;
      TextView tvZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind is rooted in anything other
      // than a FrameLayout.
      return new ActivityWorldClockBinding((FrameLayout) rootView, analogClock, btnAddCity, flBack,
          rvClocks, tvClockEmpty, tvLocalDate, tvZoneTitle);
    }
    // Example: if analog_clock and btn_add_city resolve but fl_back does not, the third check
    // breaks with id = R.id.fl_back, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
