/*
 * Gives typed access to the seven views of the activity_milestone_manager layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand the tree to bind. bind resolves
 * each id in turn and builds the immutable holder only when none is missing. The first absent view
 * stops the search and is named in a NullPointerException.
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

public final class ActivityMilestoneManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSortName;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityMilestoneManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull ImageView ivSelected, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSelected, @NonNull RecyclerView rvList,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.ivSelected = ivSelected;
    this.llEmpty = llEmpty;
    this.llSelected = llSelected;
    this.rvList = rvList;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilestoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilestoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to addView below and
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_milestone_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilestoneManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMilestoneManagerBinding((LinearLayout) rootView, ivBack, ivSave,
          ivSelected, llEmpty, llSelected, rvList, tvSortName);
    }
    // Reached only by a break, so id names the first lookup that failed. For example, if iv_back
    // through ll_selected are found and rv_list is absent, the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
