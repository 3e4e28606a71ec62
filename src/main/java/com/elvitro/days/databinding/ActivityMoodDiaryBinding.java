/*
 * Holds typed references to the views of the activity_mood_diary layout, so callers reach each
 * widget through a field instead of an ID lookup. Both inflate overloads inflate the layout and
 * end in bind, and bind can also be called directly on a root that is already inflated. bind looks
 * up the ten required children by ID in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. Only when all ten are found does it call the private
 * constructor, so a finished binding never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityMoodDiaryBinding implements ViewBinding {
  /**
   * The layout's root: the same view object that was handed to bind, cast to LinearLayout, and the
   * one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftGo;

  @NonNull
  public final ImageView ivRightGo;

  @NonNull
  public final LinearLayout llNotesEmpty;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSortName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityMoodDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeftGo, @NonNull ImageView ivRightGo,
      @NonNull LinearLayout llNotesEmpty, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDate, @NonNull TextView tvSettings,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeftGo = ivLeftGo;
    this.ivRightGo = ivRightGo;
    this.llNotesEmpty = llNotesEmpty;
    this.rvDate = rvDate;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvSettings = tvSettings;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_mood_diary, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // Binding after attaching means a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoodDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID into id before searching, so when a break fires id names the view
    // that was not found; if both iv_back and tv_date were missing, only iv_back would be reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_go;
      ImageView ivLeftGo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftGo == null) {
        break missingId;
      }

      id = R.id.iv_right_go;
      ImageView ivRightGo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGo == null) {
        break missingId;
      }

      id = R.id.ll_notes_empty;
      LinearLayout llNotesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNotesEmpty == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout, even
      // if every child was found.
      return new ActivityMoodDiaryBinding((LinearLayout) rootView, ivBack, ivLeftGo, ivRightGo,
          llNotesEmpty, rvDate, rvList, scrollView, tvDate, tvSettings, tvSortName);
    }
    // Produces a "package:type/entry" name, so the message reads like "Missing required view with
    // ID: com.elvitro.days:id/rv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException from bind or from either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
