/*
 * Holds typed references to the hour, minute and second NumberPickers of the page_timer_picker
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes it to bind, which
 * finds the three pickers by ID in that order. bind returns an instance only if all three exist,
 * and otherwise throws, naming the first missing ID.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class PageTimerPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final NumberPicker npSecond;

  private PageTimerPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute, @NonNull NumberPicker npSecond) {
    this.rootView = rootView;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.npSecond = npSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.page_timer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTimerPickerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the picker that could not be found.
    int id;
    missingId: {
      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.np_second;
      NumberPicker npSecond = ViewBindings.findChildViewById(rootView, id);
      if (npSecond == null) {
        break missingId;
      }

      // Reached only after all three pickers are found. The cast requires rootView to be a
      // LinearLayout.
      return new PageTimerPickerBinding((LinearLayout) rootView, npHour, npMinute, npSecond);
    }
    // Example: if np_hour is found but np_minute is not, id is R.id.np_minute, and the message
    // ends with id/np_minute; np_second is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
