/*
 * Binds the RelativeLayout root of R.layout.lock_view with six children: an ArcCircleView, two
 * ImageViews and three TextViews. The inflate overloads create the tree and delegate to bind,
 * which resolves each child by id and constructs the binding only when all are present. Every
 * field is final and checked non-null in bind, so holders of the binding can use the views without
 * null checks.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.widget.window.ArcCircleView;

public final class LockViewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcCircleView acView;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivBagColor;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvTime;

  private LockViewBinding(@NonNull RelativeLayout rootView, @NonNull ArcCircleView acView,
      @NonNull ImageView ivBag, @NonNull ImageView ivBagColor, @NonNull TextView tvClose,
      @NonNull TextView tvEncourage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.acView = acView;
    this.ivBag = ivBag;
    this.ivBagColor = ivBagColor;
    this.tvClose = tvClose;
    this.tvEncourage = tvEncourage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; addView does the attach when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ac_view is checked first. findChildViewById is generic, so a view with this id but of a
    // different class fails with ClassCastException when it is assigned to the ArcCircleView
    // local, not with the missing-view message.
    missingId: {
      id = R.id.ac_view;
      ArcCircleView acView = ViewBindings.findChildViewById(rootView, id);
      if (acView == null) {
        break missingId;
      }

      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_bag_color;
      ImageView ivBagColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBagColor == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LockViewBinding((RelativeLayout) rootView, acView, ivBag, ivBagColor, tvClose,
          tvEncourage, tvTime);
    }
    // Only reached after a break, so id is the first child id in the order above that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
