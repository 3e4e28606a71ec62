/*
 * Wraps the widget_preview_list layout, keeping only its LinearLayout root. inflate builds the
 * tree, and bind performs a null check and a cast with no child lookups.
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

public final class WidgetPreviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetPreviewListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the add below runs only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.widget_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewListBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed, so null is rejected here with a message naming rootView. A
    // root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetPreviewListBinding((LinearLayout) rootView);
  }
}
