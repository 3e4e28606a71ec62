/*
 * Binds the six child views of the activity_small_record layout to final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each id in turn and builds
 * the object only when all are present; otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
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

/**
 * 小记列表
 */
public final class ActivitySmallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout despite the iv prefix, so ImageView calls such as setImageResource are
   * not available on it.
   */
  @NonNull
  public final FrameLayout ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNotesEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only references it has already found non-null.
   */
  private ActivitySmallRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNotesEmpty, @NonNull RecyclerView rvList,
      @NonNull TextView tvSortName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNotesEmpty = llNotesEmpty;
    this.rvList = rvList;
    this.tvSortName = tvSortName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySmallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns the layout root rather
    // than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_small_record, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early skips the constructor; id still holds the id that failed, so a
    // layout without rv_list breaks with id equal to R.id.rv_list and that name goes into the
    // message.
    missingId: {
      id = R.id.iv_add;
      FrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ActivitySmallRecordBinding((LinearLayout) rootView, ivAdd, ivBack, llNotesEmpty,
          rvList, tvSortName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
