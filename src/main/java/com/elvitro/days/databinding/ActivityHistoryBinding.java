/*
 * Binds the activity_history layout to typed fields: two images, a text view, a RecyclerView and a
 * SmartRefreshLayout, all beneath a LinearLayout root. inflate creates the view tree and hands it
 * to bind, which resolves the five children in field order and builds the instance, or throws
 * NullPointerException naming the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  /**
   * This child is looked up by R.id.root and is separate from the private rootView field; getRoot
   * returns the outer LinearLayout, not this SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDate, @NonNull SmartRefreshLayout root, @NonNull RecyclerView rv,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.root = root;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      // If the view with this ID has another type, the assignment throws ClassCastException
      // instead of taking the missing-view branch.
      id = R.id.root;
      SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; ivBack and ivDate share a type,
      // so swapping them would still compile but bind the wrong views.
      return new ActivityHistoryBinding((LinearLayout) rootView, ivBack, ivDate, root, rv, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
