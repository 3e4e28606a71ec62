/*
 * Binds the item_mood_diary_day layout, whose root is a FrameLayout, to its expression image and
 * expression text. inflate creates the layout and calls bind. bind finds iv_expression, then
 * tv_expression, and throws with the resource name of the first one not found.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemMoodDiaryDayBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvExpression;

  private ItemMoodDiaryDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExpression,
      @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodDiaryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodDiaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mood_diary_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodDiaryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      // Searched only after iv_expression was found, so at most one missing ID is ever reported.
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      // A root of any other type than FrameLayout makes this cast throw ClassCastException.
      return new ItemMoodDiaryDayBinding((FrameLayout) rootView, ivExpression, tvExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
