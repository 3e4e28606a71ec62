/*
 * Binds the eight child views of the activity_sort_list layout to final fields under a
 * LinearLayout root. Callers go through an inflate overload or straight to bind, and bind alone
 * builds the object, only after finding each id. A missing id ends binding with a
 * NullPointerException naming the first absent view, checked in alphabetical order of id names.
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

/**
 * 排序列表
 */
public final class ActivitySortListBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose return type is LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvImgAn;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only bind constructs this class, after checking every argument for null; the fields are final,
   * so the references never change.
   */
  private ActivitySortListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llAdd, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvImgAn,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llAdd = llAdd;
    this.llConfirm = llConfirm;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvImgAn = tvImgAn;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the root comes back without a parent.
   */
  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so the inflater returns the root of activity_sort_list;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_sort_list, parent, false);
    // Attaching needs a non-null parent; with a null parent and true this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; with
    // ll_confirm and ll_empty both absent, only ll_confirm is reported because it is looked up
    // first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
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

      id = R.id.tv_img_an;
      TextView tvImgAn = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAn == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw a
      // ClassCastException.
      return new ActivitySortListBinding((LinearLayout) rootView, ivBack, ivEdit, llAdd, llConfirm,
          llEmpty, rvList, tvImgAn, tvTitleName);
    }
    // Resolves the numeric id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
