/*
 * View binding for the activity_add_mood_diary layout, exposing ten child views of a LinearLayout
 * root: a note EditText, back and expression ImageViews, an expression LinearLayout, and six
 * TextViews. An instance comes from inflating the layout or from binding an existing root view.
 * bind treats every one of the ten views as required, so a layout missing any of them cannot be
 * bound and the call throws instead of returning partial results.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * The fields are public and final, so callers read the views directly and cannot swap them after
 * binding.
 */
public final class ActivityAddMoodDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final LinearLayout llExpression;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvWeek;

  /**
   * The constructor is private and only bind calls it, after every view has been found non-null.
   */
  private ActivityAddMoodDiaryBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpression,
      @NonNull LinearLayout llExpression, @NonNull TextView tvConfirm, @NonNull TextView tvDay,
      @NonNull TextView tvDelet, @NonNull TextView tvExpression, @NonNull TextView tvSortName,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.ivExpression = ivExpression;
    this.llExpression = llExpression;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvDelet = tvDelet;
    this.tvExpression = tvExpression;
    this.tvSortName = tvSortName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true; with
    // true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_add_mood_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoodDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching, so a break out of this block reports
    // exactly the id that was not found.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.ll_expression;
      // This lookup expects a LinearLayout with the ll_expression id; that child is distinct from
      // the LinearLayout root cast below.
      LinearLayout llExpression = ViewBindings.findChildViewById(rootView, id);
      if (llExpression == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = ViewBindings.findChildViewById(rootView, id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityAddMoodDiaryBinding((LinearLayout) rootView, etNote, ivBack, ivExpression,
          llExpression, tvConfirm, tvDay, tvDelet, tvExpression, tvSortName, tvWeek);
    }
    // The id left by the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
