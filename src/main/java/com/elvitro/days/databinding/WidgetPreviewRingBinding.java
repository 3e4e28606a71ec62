/*
 * Wraps the widget_preview_ring layout, binding nothing but its LinearLayout root. bind has no
 * child ids to look up, so its only failures are a null root or a root of another type.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvitro.days.R;

public final class WidgetPreviewRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewRingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater uses parent just for layout params. The root is added to
    // parent only when attachToParent asks, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_preview_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewRingBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast silently and the binding would hold null. A
    // non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewRingBinding((LinearLayout) rootView);
  }
}
