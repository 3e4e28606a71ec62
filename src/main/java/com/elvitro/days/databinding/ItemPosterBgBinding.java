/*
 * Holds the views of the item_poster_bg layout: a FrameLayout named box, two image views and two
 * text views under a LinearLayout root. inflate creates the layout and hands the root to bind, and
 * bind returns a holder only after all five children are found. On the first missing child it
 * throws a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemPosterBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so a view with this ID of another class makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout box;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  private ItemPosterBgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout box,
      @NonNull ImageView ivBg, @NonNull ImageView ivCheck, @NonNull TextView tvMark,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.box = box;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that bind receives the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.item_poster_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order: box, iv_bg, iv_check, tv_mark, tv_name. For example, if iv_check
    // is absent, id equals R.id.iv_check when the block is left, and the exception names iv_check.
    missingId: {
      id = R.id.box;
      FrameLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, which is why all fields can be declared non-null.
      return new ItemPosterBgBinding((LinearLayout) rootView, box, ivBg, ivCheck, tvMark, tvName);
    }
    // The name comes from the root's Resources, so it reflects the package the ID belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
