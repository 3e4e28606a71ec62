/*
 * Keeps typed references to the item_card_style layout's preview image and three text views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * in a fixed order and either builds the holder or throws, naming the first ID it could not find.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemCardStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMotion;

  private ItemCardStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull TextView tvBadge, @NonNull TextView tvCardName, @NonNull TextView tvMotion) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvBadge = tvBadge;
    this.tvCardName = tvCardName;
    this.tvMotion = tvMotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here.
    // addView then attaches the root, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_card_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStyleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view. For
    // example, if tv_badge is absent, the message names tv_badge and the later IDs are never
    // searched.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_motion;
      TextView tvMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMotion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemCardStyleBinding((LinearLayout) rootView, ivPreview, tvBadge, tvCardName,
          tvMotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
