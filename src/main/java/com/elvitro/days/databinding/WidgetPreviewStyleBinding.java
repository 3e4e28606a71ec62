/*
 * Wraps the widget_preview_style layout, whose LinearLayout root is the only view it holds. bind
 * does no child lookups: it rejects a null root and casts it.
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

public final class WidgetPreviewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, so the root has no container-derived
   * layout params and stays detached.
   */
  @NonNull
  public static WidgetPreviewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false gives the root proper layout params. The explicit add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_preview_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewStyleBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check stops a binding from ever wrapping a null root. A
    // root that is not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewStyleBinding((LinearLayout) rootView);
  }
}
