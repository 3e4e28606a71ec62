/*
 * Gives typed access to a FrameLayout and a RecyclerView in the activity_festival layout. inflate
 * builds the tree and delegates to bind, which finds both children by ID, stops at the first one
 * absent, and wraps them with the LinearLayout root in an instance whose fields cannot be
 * reassigned.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityFestivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView rvFestival;

  private ActivityFestivalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull RecyclerView rvFestival) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.rvFestival = rvFestival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching, if requested, happens in the next step and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // With two lookups, if fl_back is found but rv_festival is not, id holds R.id.rv_festival at
    // the break and that name goes into the message.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rv_festival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFestivalBinding((LinearLayout) rootView, flBack, rvFestival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
