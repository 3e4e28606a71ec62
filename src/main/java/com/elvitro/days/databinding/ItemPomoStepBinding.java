/*
 * Holds the views of the item_pomo_step layout: four TextViews under a LinearLayout root, two of
 * them with button-style btn_ IDs. inflate creates the layout and passes its root to bind, which
 * resolves the children in order and throws on the first missing one. Any click handling on
 * btnStepMinus and btnStepPlus must be set by whoever holds this binding, since none is attached
 * here.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemPomoStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available without a cast, even though the ID
   * is named like a button.
   */
  @NonNull
  public final TextView btnStepMinus;

  @NonNull
  public final TextView btnStepPlus;

  @NonNull
  public final TextView tvStepLabel;

  @NonNull
  public final TextView tvStepValue;

  private ItemPomoStepBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStepMinus,
      @NonNull TextView btnStepPlus, @NonNull TextView tvStepLabel,
      @NonNull TextView tvStepValue) {
    this.rootView = rootView;
    this.btnStepMinus = btnStepMinus;
    this.btnStepPlus = btnStepPlus;
    this.tvStepLabel = tvStepLabel;
    this.tvStepValue = tvStepValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPomoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPomoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the item root; when attachToParent is true
    // the root is added to parent by hand below.
    View root = inflater.inflate(R.layout.item_pomo_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPomoStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order btn_step_minus, btn_step_plus, tv_step_label, tv_step_value,
    // and the first null result is the one reported.
    missingId: {
      id = R.id.btn_step_minus;
      TextView btnStepMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnStepMinus == null) {
        break missingId;
      }

      id = R.id.btn_step_plus;
      TextView btnStepPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnStepPlus == null) {
        break missingId;
      }

      id = R.id.tv_step_label;
      TextView tvStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPomoStepBinding((LinearLayout) rootView, btnStepMinus, btnStepPlus, tvStepLabel,
          tvStepValue);
    }
    // Resolving the name only happens on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
