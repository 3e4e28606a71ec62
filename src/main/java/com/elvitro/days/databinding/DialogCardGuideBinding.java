/*
 * Binds the dialog_card_guide layout to a holder for two inner LinearLayouts, a ScrollView and
 * three text views, with the outer LinearLayout as root. The inflate overloads produce a root and
 * hand it to bind, which looks up all six children in a fixed order. The holder is built only if
 * every child is found; otherwise the first missing ID is reported in a NullPointerException.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class DialogCardGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuideBrands;

  @NonNull
  public final LinearLayout llGuideSteps;

  @NonNull
  public final ScrollView svGuide;

  @NonNull
  public final TextView tvGuideClose;

  @NonNull
  public final TextView tvGuideOk;

  @NonNull
  public final TextView tvGuidePin;

  private DialogCardGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuideBrands, @NonNull LinearLayout llGuideSteps,
      @NonNull ScrollView svGuide, @NonNull TextView tvGuideClose, @NonNull TextView tvGuideOk,
      @NonNull TextView tvGuidePin) {
    this.rootView = rootView;
    this.llGuideBrands = llGuideBrands;
    this.llGuideSteps = llGuideSteps;
    this.svGuide = svGuide;
    this.tvGuideClose = tvGuideClose;
    this.tvGuideOk = tvGuideOk;
    this.tvGuidePin = tvGuidePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_card_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. Example: if tv_guide_ok is absent, four lookups pass, the fifth breaks, and
    // tv_guide_pin is never searched.
    missingId: {
      id = R.id.ll_guide_brands;
      LinearLayout llGuideBrands = ViewBindings.findChildViewById(rootView, id);
      if (llGuideBrands == null) {
        break missingId;
      }

      id = R.id.ll_guide_steps;
      LinearLayout llGuideSteps = ViewBindings.findChildViewById(rootView, id);
      if (llGuideSteps == null) {
        break missingId;
      }

      id = R.id.sv_guide;
      ScrollView svGuide = ViewBindings.findChildViewById(rootView, id);
      if (svGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_close;
      TextView tvGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideClose == null) {
        break missingId;
      }

      id = R.id.tv_guide_ok;
      TextView tvGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk == null) {
        break missingId;
      }

      id = R.id.tv_guide_pin;
      TextView tvGuidePin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException even
      // when all six children exist.
      return new DialogCardGuideBinding((LinearLayout) rootView, llGuideBrands, llGuideSteps,
          svGuide, tvGuideClose, tvGuideOk, tvGuidePin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
