/*
 * Wraps the widget_preview_classic layout, whose only bound view is its LinearLayout root. bind
 * checks and casts that root and does no child lookups, so it cannot fail on a missing id.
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

public final class WidgetPreviewClassicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewClassicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_preview_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewClassicBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps getRoot from ever returning null. A
    // root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewClassicBinding((LinearLayout) rootView);
  }
}
