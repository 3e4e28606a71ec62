/*
 * Binds the widget_time_flip_lite layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up each required child by ID and throws if any
 * is absent. The result holds direct references to two TextClocks, two colon TextViews and two
 * ViewFlippers, so callers need no further lookups. The root FrameLayout is exposed both through
 * getRoot and as cardRoot.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetTimeFlipLiteBinding implements ViewBinding {
  /**
   * Same object as cardRoot, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final TextClock tcHour;

  @NonNull
  public final TextClock tcMinute;

  @NonNull
  public final TextView tvColonOff;

  @NonNull
  public final TextView tvColonOn;

  @NonNull
  public final ViewFlipper vfCard;

  @NonNull
  public final ViewFlipper vfColon;

  private WidgetTimeFlipLiteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull TextClock tcHour, @NonNull TextClock tcMinute, @NonNull TextView tvColonOff,
      @NonNull TextView tvColonOn, @NonNull ViewFlipper vfCard, @NonNull ViewFlipper vfColon) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tcHour = tcHour;
    this.tcMinute = tcMinute;
    this.tvColonOff = tvColonOff;
    this.tvColonOn = tvColonOn;
    this.vfCard = vfCard;
    this.vfColon = vfColon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeFlipLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeFlipLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply. Attaching happens separately below, so
    // bind always gets the layout's own root rather than the parent. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.widget_time_flip_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeFlipLiteBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout, so bind accepts only this
    // layout's root.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // run in field order, so when several views are missing, the first in this order is reported.
    missingId: {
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

      id = R.id.tv_colon_off;
      TextView tvColonOff = ViewBindings.findChildViewById(rootView, id);
      if (tvColonOff == null) {
        break missingId;
      }

      id = R.id.tv_colon_on;
      TextView tvColonOn = ViewBindings.findChildViewById(rootView, id);
      if (tvColonOn == null) {
        break missingId;
      }

      id = R.id.vf_card;
      ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, id);
      if (vfCard == null) {
        break missingId;
      }

      id = R.id.vf_colon;
      ViewFlipper vfColon = ViewBindings.findChildViewById(rootView, id);
      if (vfColon == null) {
        break missingId;
      }

      return new WidgetTimeFlipLiteBinding((FrameLayout) rootView, rootView_, tcHour, tcMinute,
          tvColonOff, tvColonOn, vfCard, vfColon);
    }
    // getResourceName turns the int ID into a readable name, such as com.elvitro.days:id/tc_hour,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
