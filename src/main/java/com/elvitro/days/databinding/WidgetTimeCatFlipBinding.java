/*
 * Wraps the widget_time_cat_flip layout: a FrameLayout root, two TextClock views and one
 * ViewFlipper found beneath it. inflate builds the tree and passes it to bind, which checks the
 * three children in order and throws, naming the first one missing. cardRoot and the private
 * rootView hold the same root object, so either can be used as the card's container.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetTimeCatFlipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final TextClock tcHour;

  @NonNull
  public final TextClock tcMinute;

  @NonNull
  public final ViewFlipper vfCard;

  private WidgetTimeCatFlipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull TextClock tcHour, @NonNull TextClock tcMinute, @NonNull ViewFlipper vfCard) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tcHour = tcHour;
    this.tcMinute = tcMinute;
    this.vfCard = vfCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeCatFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeCatFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The add below runs solely when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_time_cat_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeCatFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that resource. If tc_hour and
    // vf_card are both missing, only tc_hour is named.
    missingId: {
      // The cast comes before the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException first.
      FrameLayout cardRoot = (FrameLayout) rootView;

      id = R.id.tc_hour;
      TextClock tcHour = ViewBindings.findChildViewById(rootView, id);
      if (tcHour == null) {
        break missingId;
      }

      id = R.id.tc_minute;
      TextClock tcMinute = ViewBindings.findChildViewById(rootView, id);
      if (tcMinute == null) {
        break missingId;
      }

      id = R.id.vf_card;
      ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, id);
      if (vfCard == null) {
        break missingId;
      }

      return new WidgetTimeCatFlipBinding((FrameLayout) rootView, cardRoot, tcHour, tcMinute,
          vfCard);
    }
    // This runs only after a failed lookup, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
