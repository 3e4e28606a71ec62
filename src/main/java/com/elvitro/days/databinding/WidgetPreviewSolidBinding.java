/*
 * Wraps the widget_preview_solid layout and exposes only its LinearLayout root through getRoot.
 * inflate builds the tree and hands it to bind, which checks for null and casts with no child
 * lookups.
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

public final class WidgetPreviewSolidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewSolidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The add below happens only on request,
    // and then parent must exist.
    View root = inflater.inflate(R.layout.widget_preview_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewSolidBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would not throw, and getRoot could then
    // return null. A root of another type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewSolidBinding((LinearLayout) rootView);
  }
}
