/*
 * Holds typed references to the views of the item_mood_diary_list layout: one image view and four
 * text views under a LinearLayout root. Both inflate overloads create the layout and pass its root
 * to bind, and callers with an already inflated root can call bind directly. bind only builds a
 * holder once all five children are found, so every public field is non-null for the holder's
 * lifetime.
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

public final class ItemMoodDiaryListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWeek;

  private ItemMoodDiaryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpression,
      @NonNull TextView tvDay, @NonNull TextView tvExpression, @NonNull TextView tvNote,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvDay = tvDay;
    this.tvExpression = tvExpression;
    this.tvNote = tvNote;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it makes
    // the call return the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_mood_diary_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodDiaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so a null result breaks
    // out with id naming that view. For example, if tv_day is found but tv_expression is not, the
    // exception names tv_expression.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemMoodDiaryListBinding((LinearLayout) rootView, ivExpression, tvDay,
          tvExpression, tvNote, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
