/*
 * Binds the widget_time_subway layout, whose FrameLayout root must hold three TextClocks, tc_hour,
 * tc_minute and tc_second, plus a ViewFlipper vf_card. inflate builds the tree and hands its root
 * to bind, which resolves each child in that order and throws on the first one absent. The root is
 * returned by getRoot and also stored as cardRoot.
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

public final class WidgetTimeSubwayBinding implements ViewBinding {
  /**
   * Same object as cardRoot.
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
  public final TextClock tcSecond;

  @NonNull
  public final ViewFlipper vfCard;

  private WidgetTimeSubwayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull TextClock tcHour, @NonNull TextClock tcMinute, @NonNull TextClock tcSecond,
      @NonNull ViewFlipper vfCard) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tcHour = tcHour;
    this.tcMinute = tcMinute;
    this.tcSecond = tcSecond;
    this.vfCard = vfCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root. The parent only lends layout
    // params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.widget_time_subway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeSubwayBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    // id is updated before every lookup, so a break carries the failing ID out. With tc_minute and
    // vf_card both missing, for example, tc_minute is reported because it is checked earlier.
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

      id = R.id.tc_second;
      TextClock tcSecond = ViewBindings.findChildViewById(rootView, id);
      if (tcSecond == null) {
        break missingId;
      }

      id = R.id.vf_card;
      ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, id);
      if (vfCard == null) {
        break missingId;
      }

      return new WidgetTimeSubwayBinding((FrameLayout) rootView, rootView_, tcHour, tcMinute,
          tcSecond, vfCard);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
