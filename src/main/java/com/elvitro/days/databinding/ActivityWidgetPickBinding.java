/*
 * Gives typed access to the three views of the activity_widget_pick layout under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind fills the fields or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityWidgetPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final TextView tvPickTitle;

  /**
   * Private so instances exist only after bind has checked all three views.
   */
  private ActivityWidgetPickBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull RecyclerView rvStyles, @NonNull TextView tvPickTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.rvStyles = rvStyles;
    this.tvPickTitle = tvPickTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_widget_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetPickBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Checks run in the order fl_back, rv_styles, tv_pick_title, and the first null breaks out
    // with id still set.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rv_styles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.tv_pick_title;
      TextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      return new ActivityWidgetPickBinding((LinearLayout) rootView, flBack, rvStyles, tvPickTitle);
    }
    // Example: if rv_styles is absent, fl_back passes, the second check breaks with id =
    // R.id.rv_styles, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
