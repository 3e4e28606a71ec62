/*
 * Resolves the eight views of the activity_weight_list layout into typed fields under a
 * LinearLayout root. A call path always ends in bind: inflate builds the tree and passes it on,
 * while callers that already have the tree call bind directly. bind checks each view in a fixed
 * order and returns an instance only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first view it did not find, so code holding an instance can use
 * any field without a null check.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityWeightListBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast means the tree handed to it must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImgAn;

  @NonNull
  public final TextView tvSortName;

  /**
   * Private so that the all-found guarantee from bind covers every instance.
   */
  private ActivityWeightListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSave,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvImgAn,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.flSave = flSave;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvImgAn = tvImgAn;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the inflater derives layout params from the parent but
    // leaves adding the root to the addView below.
    View root = inflater.inflate(R.layout.activity_weight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookup order runs from fl_save to tv_sort_name; a break leaves id holding the first ID that
    // failed.
    missingId: {
      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_img_an;
      TextView tvImgAn = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAn == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // Reached only when every check above found its view.
      return new ActivityWeightListBinding((LinearLayout) rootView, flSave, ivBack, llAdd, llEmpty,
          rvList, tvConfirm, tvImgAn, tvSortName);
    }
    // Example: if fl_save, iv_back and ll_add are present but ll_empty is not, the fourth check
    // breaks with id = R.id.ll_empty, and its resource name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
