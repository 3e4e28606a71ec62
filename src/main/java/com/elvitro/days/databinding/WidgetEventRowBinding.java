/*
 * Wraps the widget_event_row layout by holding its FrameLayout root and five TextViews found
 * beneath it. inflate builds the tree from the resource and hands it to bind. bind either returns
 * a binding with every field set or throws, naming the first view it could not find. rowRoot and
 * the private rootView are the same object, the root cast to FrameLayout.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetEventRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rowBg;

  @NonNull
  public final FrameLayout rowRoot;

  @NonNull
  public final TextView tvRowDays;

  @NonNull
  public final TextView tvRowName;

  @NonNull
  public final TextView tvRowState;

  @NonNull
  public final TextView vRowBar;

  private WidgetEventRowBinding(@NonNull FrameLayout rootView, @NonNull TextView rowBg,
      @NonNull FrameLayout rowRoot, @NonNull TextView tvRowDays, @NonNull TextView tvRowName,
      @NonNull TextView tvRowState, @NonNull TextView vRowBar) {
    this.rootView = rootView;
    this.rowBg = rowBg;
    this.rowRoot = rowRoot;
    this.tvRowDays = tvRowDays;
    this.tvRowName = tvRowName;
    this.tvRowState = tvRowState;
    this.vRowBar = vRowBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout params come from no container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so parent only shapes the root's layout params. The add happens
    // below only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEventRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the code after this block, and id still holds the
    // resource that was missing.
    missingId: {
      id = R.id.row_bg;
      TextView rowBg = ViewBindings.findChildViewById(rootView, id);
      if (rowBg == null) {
        break missingId;
      }

      // The root is cast only after row_bg is found. A missing row_bg is therefore reported before
      // a root of the wrong type could raise ClassCastException.
      FrameLayout rowRoot = (FrameLayout) rootView;

      id = R.id.tv_row_days;
      TextView tvRowDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDays == null) {
        break missingId;
      }

      id = R.id.tv_row_name;
      TextView tvRowName = ViewBindings.findChildViewById(rootView, id);
      if (tvRowName == null) {
        break missingId;
      }

      id = R.id.tv_row_state;
      TextView tvRowState = ViewBindings.findChildViewById(rootView, id);
      if (tvRowState == null) {
        break missingId;
      }

      id = R.id.v_row_bar;
      // v_row_bar is bound as a TextView, so the layout must give that id a TextView or a
      // subclass, or the assignment fails with ClassCastException.
      TextView vRowBar = ViewBindings.findChildViewById(rootView, id);
      if (vRowBar == null) {
        break missingId;
      }

      return new WidgetEventRowBinding((FrameLayout) rootView, rowBg, rowRoot, tvRowDays, tvRowName,
          tvRowState, vRowBar);
    }
    // This is reached only when a lookup failed. The resource name, in package:type/entry form,
    // makes the message point at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
