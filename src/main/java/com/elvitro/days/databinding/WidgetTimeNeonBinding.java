/*
 * Binds the widget_time_neon layout. inflate builds it from the resource, and bind checks that the
 * root FrameLayout holds a TextClock tc_time and a ViewFlipper vf_card, keeping references to
 * both. getRoot and cardRoot return the same root view.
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

public final class WidgetTimeNeonBinding implements ViewBinding {
  /**
   * Identical to cardRoot; bind passes one view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ViewFlipper vfCard;

  private WidgetTimeNeonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull TextClock tcTime, @NonNull ViewFlipper vfCard) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tcTime = tcTime;
    this.vfCard = vfCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeNeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeNeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view. addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_time_neon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeNeonBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException unless the view is a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id records which ID
    // failed, and tc_time takes precedence when both are absent.
    missingId: {
      TextClock tcTime = ViewBindings.findChildViewById(rootView, R.id.tc_time);
      if (tcTime == null) {
        id = R.id.tc_time;
        break missingId;
      }
      ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, R.id.vf_card);
      if (vfCard == null) {
        id = R.id.vf_card;
        break missingId;
      }
      return new WidgetTimeNeonBinding((FrameLayout) rootView, rootView_, tcTime, vfCard);
    }
    // Converts the ID into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
