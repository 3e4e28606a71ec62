/*
 * Binds the activity_yiyan layout to a holder object with one typed field per required child view,
 * so callers reach views through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up each child under the root in a fixed order, then either builds the holder or
 * throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityYiyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivYiyanDownload;

  @NonNull
  public final ImageView ivYiyanPhoto;

  @NonNull
  public final ImageView ivYiyanShare;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the eleven
   * views is null.
   */
  private ActivityYiyanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivYiyanDownload,
      @NonNull ImageView ivYiyanPhoto, @NonNull ImageView ivYiyanShare,
      @NonNull LinearLayout llBag, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvSortName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivYiyanDownload = ivYiyanDownload;
    this.ivYiyanPhoto = ivYiyanPhoto;
    this.ivYiyanShare = ivYiyanShare;
    this.llBag = llBag;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvSortName = tvSortName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiyanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view yet; adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_yiyan, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYiyanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block is left either by return, with all eleven views found, or by break, which
    // falls through to the throw below. Example: if only tv_week is absent, the ten earlier
    // lookups pass and id ends as R.id.tv_week.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_yiyan_download;
      ImageView ivYiyanDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivYiyanDownload == null) {
        break missingId;
      }

      id = R.id.iv_yiyan_photo;
      ImageView ivYiyanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivYiyanPhoto == null) {
        break missingId;
      }

      id = R.id.iv_yiyan_share;
      ImageView ivYiyanShare = ViewBindings.findChildViewById(rootView, id);
      if (ivYiyanShare == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other type makes it throw a
      // ClassCastException.
      return new ActivityYiyanBinding((LinearLayout) rootView, ivBack, ivImg, ivYiyanDownload,
          ivYiyanPhoto, ivYiyanShare, llBag, tvContent, tvDate, tvDay, tvSortName, tvWeek);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry, ending in
    // id/tv_week in the example above, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
