/*
 * Maps the activity_turntable_det layout onto eight typed view fields behind a LinearLayout root.
 * The two inflate overloads create the view tree and always finish by calling bind. bind can also
 * be used alone on a view tree that already exists. It resolves each view by ID in a fixed order
 * and builds the holder only after all of them are found. When a view is absent it raises a
 * NullPointerException that names that view's resource, so no returned instance has an unfilled
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityTurntableDetBinding implements ViewBinding {
  /**
   * bind requires this root to be a LinearLayout; the cast there throws for any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddList;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvDecideList;

  /**
   * Only bind calls this, and only with values that each passed a null check.
   */
  private ActivityTurntableDetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBack, @NonNull TextView actionTitle, @NonNull EditText etQuestion,
      @NonNull ImageView ivSave, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddList,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rvDecideList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.etQuestion = etQuestion;
    this.ivSave = ivSave;
    this.llAdd = llAdd;
    this.llAddList = llAddList;
    this.llItem = llItem;
    this.rvDecideList = rvDecideList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it; attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turntable_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableDetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Each check sets id before its lookup, so a break reports the view that actually failed.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_list;
      LinearLayout llAddList = ViewBindings.findChildViewById(rootView, id);
      if (llAddList == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_decide_list;
      RecyclerView rvDecideList = ViewBindings.findChildViewById(rootView, id);
      if (rvDecideList == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every constructor argument is non-null.
      return new ActivityTurntableDetBinding((LinearLayout) rootView, actionBack, actionTitle,
          etQuestion, ivSave, llAdd, llAddList, llItem, rvDecideList);
    }
    // Example: if action_back and action_title are present but et_question is absent, the third
    // check breaks with id = R.id.et_question, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
