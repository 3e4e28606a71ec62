/*
 * Binds the activity_notes layout to typed fields under a LinearLayout root: ivAdd as a
 * FrameLayout, ivBack, an empty-state layout, a RecyclerView list and a title TextView. inflate
 * creates the view tree and hands it to bind. bind finds each child by ID and throws on the first
 * one that is absent, so a constructed binding never holds a null field.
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

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, matching the variable bind assigns it from, so the layout's iv_add entry
   * must be a FrameLayout or a subclass for that assignment to succeed.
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
  public final TextView tvTitle;

  private ActivityNotesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNotesEmpty,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNotesEmpty = llNotesEmpty;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; whether the root is added to it
    // depends solely on attachToParent below.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks start with iv_add, so a layout missing both iv_add and tv_title reports iv_add.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point; the cast of the root to LinearLayout is the
      // last step that can still fail.
      return new ActivityNotesBinding((LinearLayout) rootView, ivAdd, ivBack, llNotesEmpty, rvList,
          tvTitle);
    }
    // The resource name, rather than the raw int, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
