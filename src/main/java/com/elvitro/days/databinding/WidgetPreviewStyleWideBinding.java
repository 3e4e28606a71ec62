/*
 * Wraps the widget_preview_style_wide layout, holding only its LinearLayout root. inflate builds
 * the tree and bind returns it after a null check and a cast, with no child lookups that could
 * fail.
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

public final class WidgetPreviewStyleWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewStyleWideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewStyleWideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewStyleWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. Attaching is a separate step below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_preview_style_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewStyleWideBinding bind(@NonNull View rootView) {
    // A null root would cast without error and leave getRoot returning null, so it is stopped
    // here. A root of the wrong type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewStyleWideBinding((LinearLayout) rootView);
  }
}
