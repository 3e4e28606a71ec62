/*
 * Holds typed references to the four views of the activity_turntable_list layout under a
 * LinearLayout root. inflate creates the layout and hands it to bind. bind finds each view by ID
 * and either returns a fully populated instance or throws a NullPointerException that names the
 * first view it could not find.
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

public final class ActivityTurntableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final TextView actionTitle;

  /**
   * Declared as a FrameLayout, so only FrameLayout methods are available through this field.
   */
  @NonNull
  public final FrameLayout ivAdd;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Reachable only from bind, after all four views were confirmed present.
   */
  private ActivityTurntableListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBack, @NonNull TextView actionTitle, @NonNull FrameLayout ivAdd,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.ivAdd = ivAdd;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; adding the root to it is the separate
    // step guarded by attachToParent.
    View root = inflater.inflate(R.layout.activity_turntable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order action_back, action_title, iv_add, rv_list, and the first null
    // stops the search with id still set.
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

      id = R.id.iv_add;
      FrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityTurntableListBinding((LinearLayout) rootView, actionBack, actionTitle,
          ivAdd, rvList);
    }
    // Example: if rv_list alone is absent, three checks pass, the fourth breaks with id =
    // R.id.rv_list, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
