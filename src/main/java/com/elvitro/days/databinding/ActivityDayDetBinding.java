/*
 * Holds typed references to the views of the activity_day_det layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * resolves each of its 25 required child views by ID and passes them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. Every reference is fixed at
 * construction, and getRoot returns the outermost RelativeLayout.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * Instances exist only through bind because the constructor is private, so every instance has
 * already passed the lookup for each required view.
 */
public final class ActivityDayDetBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBag;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivBagColor;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPageBag;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llDateBag;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llItemBag;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTailor;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View vBar;

  /**
   * Only stores the references; all null checks happen in bind before this runs, which is why each
   * parameter can be marked NonNull.
   */
  private ActivityDayDetBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBag,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivBack, @NonNull ImageView ivBag,
      @NonNull ImageView ivBagColor, @NonNull ImageView ivEdit, @NonNull ImageView ivPageBag,
      @NonNull ImageView ivShare, @NonNull ImageView ivSortName, @NonNull LinearLayout llBag,
      @NonNull LinearLayout llDateBag, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llItemBag, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTailor, @NonNull RelativeLayout rlBar, @NonNull TextView tvDate,
      @NonNull TextView tvMale, @NonNull TextView tvNote, @NonNull TextView tvShare,
      @NonNull TextView tvSortName, @NonNull TextView tvState, @NonNull View vBar) {
    this.rootView = rootView;
    this.flBag = flBag;
    this.flEdit = flEdit;
    this.ivBack = ivBack;
    this.ivBag = ivBag;
    this.ivBagColor = ivBagColor;
    this.ivEdit = ivEdit;
    this.ivPageBag = ivPageBag;
    this.ivShare = ivShare;
    this.ivSortName = ivSortName;
    this.llBag = llBag;
    this.llDateBag = llDateBag;
    this.llDownload = llDownload;
    this.llItemBag = llItemBag;
    this.llRecord = llRecord;
    this.llShare = llShare;
    this.llState = llState;
    this.llTailor = llTailor;
    this.rlBar = rlBar;
    this.tvDate = tvDate;
    this.tvMale = tvMale;
    this.tvNote = tvNote;
    this.tvShare = tvShare;
    this.tvSortName = tvSortName;
    this.tvState = tvState;
    this.vBar = vBar;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDayDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so that any add happens explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_day_det, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException; the single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the inflated view already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs. It throws NullPointerException naming
   * the first ID not found, or ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityDayDetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the labeled block so its last value survives the break; a break from
    // any check skips the return and jumps straight to the error reporting below.
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported: if fl_bag is found
      // but fl_edit is not, id holds R.id.fl_edit at the break, and that is the name in the
      // message.
      id = R.id.fl_bag;
      FrameLayout flBag = ViewBindings.findChildViewById(rootView, id);
      if (flBag == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_bag_color;
      ImageView ivBagColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBagColor == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_page_bag;
      ImageView ivPageBag = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sort_name;
      ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_date_bag;
      LinearLayout llDateBag = ViewBindings.findChildViewById(rootView, id);
      if (llDateBag == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_item_bag;
      LinearLayout llItemBag = ViewBindings.findChildViewById(rootView, id);
      if (llItemBag == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_tailor;
      LinearLayout llTailor = ViewBindings.findChildViewById(rootView, id);
      if (llTailor == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_bar;
      // Requested as plain View, so a view of any type with this ID satisfies the lookup.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the root itself is a
      // RelativeLayout.
      return new ActivityDayDetBinding((RelativeLayout) rootView, flBag, flEdit, ivBack, ivBag,
          ivBagColor, ivEdit, ivPageBag, ivShare, ivSortName, llBag, llDateBag, llDownload,
          llItemBag, llRecord, llShare, llState, llTailor, rlBar, tvDate, tvMale, tvNote, tvShare,
          tvSortName, tvState, vBar);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, ending for
    // example in id/fl_edit, so the message points to the layout ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
