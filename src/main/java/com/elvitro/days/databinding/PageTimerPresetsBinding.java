/*
 * Holds typed references to six LinearLayouts of the page_timer_presets layout, named btnP1
 * through btnP30, under a LinearLayout root. The inflate overloads inflate that layout and call
 * bind, which can also wrap a view inflated elsewhere. bind looks up each child by ID and creates
 * the instance only when all six are present. A missing child causes a NullPointerException whose
 * message gives the resource name of the first ID not found.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class PageTimerPresetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnP1;

  @NonNull
  public final LinearLayout btnP10;

  @NonNull
  public final LinearLayout btnP15;

  @NonNull
  public final LinearLayout btnP3;

  @NonNull
  public final LinearLayout btnP30;

  @NonNull
  public final LinearLayout btnP5;

  /**
   * All seven parameters are LinearLayouts, and the child ones come in the order p1, p10, p15, p3,
   * p30, p5. A mismatch with the bind call compiles silently, so that order must match exactly.
   */
  private PageTimerPresetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnP1,
      @NonNull LinearLayout btnP10, @NonNull LinearLayout btnP15, @NonNull LinearLayout btnP3,
      @NonNull LinearLayout btnP30, @NonNull LinearLayout btnP5) {
    this.rootView = rootView;
    this.btnP1 = btnP1;
    this.btnP10 = btnP10;
    this.btnP15 = btnP15;
    this.btnP3 = btnP3;
    this.btnP30 = btnP30;
    this.btnP5 = btnP5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTimerPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTimerPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. When the
    // caller asked to attach, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.page_timer_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTimerPresetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters and stop at the first
      // miss. If btn_p1 is found but btn_p10 is not, id ends as R.id.btn_p10.
      id = R.id.btn_p1;
      LinearLayout btnP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnP1 == null) {
        break missingId;
      }

      id = R.id.btn_p10;
      LinearLayout btnP10 = ViewBindings.findChildViewById(rootView, id);
      if (btnP10 == null) {
        break missingId;
      }

      id = R.id.btn_p15;
      LinearLayout btnP15 = ViewBindings.findChildViewById(rootView, id);
      if (btnP15 == null) {
        break missingId;
      }

      id = R.id.btn_p3;
      LinearLayout btnP3 = ViewBindings.findChildViewById(rootView, id);
      if (btnP3 == null) {
        break missingId;
      }

      id = R.id.btn_p30;
      LinearLayout btnP30 = ViewBindings.findChildViewById(rootView, id);
      if (btnP30 == null) {
        break missingId;
      }

      id = R.id.btn_p5;
      LinearLayout btnP5 = ViewBindings.findChildViewById(rootView, id);
      if (btnP5 == null) {
        break missingId;
      }

      return new PageTimerPresetsBinding((LinearLayout) rootView, btnP1, btnP10, btnP15, btnP3,
          btnP30, btnP5);
    }
    // id still holds the failed lookup here, so the message names exactly one view, the first
    // absent one, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
