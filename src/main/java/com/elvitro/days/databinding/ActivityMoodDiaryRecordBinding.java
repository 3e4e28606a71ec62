/*
 * Gives field access to the five required child views of the activity_mood_diary_record layout
 * plus its LinearLayout root. Both inflate overloads end in bind, which checks the children in a
 * fixed order. It then either builds the binding through the private constructor with all five or
 * throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityMoodDiaryRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was handed to bind, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNotesEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoodDiaryRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNotesEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNotesEmpty = llNotesEmpty;
    this.rvList = rvList;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodDiaryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodDiaryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout parameters, while attaching
    // stays manual so that it can be skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mood_diary_record, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true together with a null parent is not an
      // accepted combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodDiaryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order matters only for the error: the first null in the sequence iv_back,
    // ll_notes_empty, rv_list, tv_settings, tv_title is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_notes_empty;
      LinearLayout llNotesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNotesEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ActivityMoodDiaryRecordBinding((LinearLayout) rootView, ivBack, llNotesEmpty,
          rvList, tvSettings, tvTitle);
    }
    // The numeric ID is turned back into its resource name, so the exception text names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
