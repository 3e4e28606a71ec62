/*
 * Binds the card editing layout: either inflate overload builds R.layout.activity_card_edit and
 * calls bind, or a caller passes an existing root to bind directly. bind resolves twenty-seven
 * views by id in a fixed order and stops at the first one it cannot find. They are two frames, two
 * image views, a horizontal scroll view, five linear layouts, a seek bar and sixteen text views.
 * Only when all are found does the private constructor receive them, so every public field of a
 * binding refers to a real view under the root LinearLayout.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityCardEditBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; none of the fields below is the root itself,
   * because the lookups search only beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCardStage;

  /**
   * The only HorizontalScrollView here; as with every lookup, an unrelated view class under
   * hsv_events fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView hsvEvents;

  @NonNull
  public final ImageView ivBgThumb;

  @NonNull
  public final ImageView ivCardPreview;

  /**
   * Five LinearLayout fields besides the root start here; each is looked up separately by its own
   * id, so bind does not depend on how they are nested.
   */
  @NonNull
  public final LinearLayout llBgColors;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llFontColors;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout llTags;

  /**
   * The single SeekBar; a subclass declared in the layout also satisfies this type.
   */
  @NonNull
  public final SeekBar sbOpacity;

  /**
   * Sixteen TextView fields start here; because they share one type, the order of arguments in
   * bind's constructor call is the only thing that ties each field to its id.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBgClear;

  @NonNull
  public final TextView tvBgDesc;

  @NonNull
  public final TextView tvBgHex;

  @NonNull
  public final TextView tvBgPick;

  @NonNull
  public final TextView tvBgPlaceholder;

  @NonNull
  public final TextView tvCardSub;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvEventEmpty;

  @NonNull
  public final TextView tvEventExtra;

  @NonNull
  public final TextView tvFontHex;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvPickRows;

  @NonNull
  public final TextView tvRowsHint;

  @NonNull
  public final TextView tvStageDesc;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way in; it receives all twenty-seven views already checked for
   * null.
   */
  private ActivityCardEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flCardStage, @NonNull HorizontalScrollView hsvEvents,
      @NonNull ImageView ivBgThumb, @NonNull ImageView ivCardPreview,
      @NonNull LinearLayout llBgColors, @NonNull LinearLayout llEvents,
      @NonNull LinearLayout llFontColors, @NonNull LinearLayout llRestore,
      @NonNull LinearLayout llTags, @NonNull SeekBar sbOpacity, @NonNull TextView tvAdd,
      @NonNull TextView tvBgClear, @NonNull TextView tvBgDesc, @NonNull TextView tvBgHex,
      @NonNull TextView tvBgPick, @NonNull TextView tvBgPlaceholder, @NonNull TextView tvCardSub,
      @NonNull TextView tvCardTitle, @NonNull TextView tvEventEmpty, @NonNull TextView tvEventExtra,
      @NonNull TextView tvFontHex, @NonNull TextView tvOpacity, @NonNull TextView tvPickRows,
      @NonNull TextView tvRowsHint, @NonNull TextView tvStageDesc, @NonNull TextView tvTip) {
    // Plain stores with no checks of their own, relying on the null tests bind has already made.
    this.rootView = rootView;
    this.flBack = flBack;
    this.flCardStage = flCardStage;
    this.hsvEvents = hsvEvents;
    this.ivBgThumb = ivBgThumb;
    this.ivCardPreview = ivCardPreview;
    this.llBgColors = llBgColors;
    this.llEvents = llEvents;
    this.llFontColors = llFontColors;
    this.llRestore = llRestore;
    this.llTags = llTags;
    this.sbOpacity = sbOpacity;
    this.tvAdd = tvAdd;
    this.tvBgClear = tvBgClear;
    this.tvBgDesc = tvBgDesc;
    this.tvBgHex = tvBgHex;
    this.tvBgPick = tvBgPick;
    this.tvBgPlaceholder = tvBgPlaceholder;
    this.tvCardSub = tvCardSub;
    this.tvCardTitle = tvCardTitle;
    this.tvEventEmpty = tvEventEmpty;
    this.tvEventExtra = tvEventExtra;
    this.tvFontHex = tvFontHex;
    this.tvOpacity = tvOpacity;
    this.tvPickRows = tvPickRows;
    this.tvRowsHint = tvRowsHint;
    this.tvStageDesc = tvStageDesc;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so XML layout params on the root are not applied
    // until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout because attachToRoot is false here; when attachToParent is
    // true the view is added by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // break missingId skips the rest of the block, including the return, so control reaches the
    // throw only after a failed lookup.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_card_stage;
      FrameLayout flCardStage = ViewBindings.findChildViewById(rootView, id);
      if (flCardStage == null) {
        break missingId;
      }

      id = R.id.hsv_events;
      HorizontalScrollView hsvEvents = ViewBindings.findChildViewById(rootView, id);
      if (hsvEvents == null) {
        break missingId;
      }

      id = R.id.iv_bg_thumb;
      ImageView ivBgThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBgThumb == null) {
        break missingId;
      }

      id = R.id.iv_card_preview;
      ImageView ivCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPreview == null) {
        break missingId;
      }

      id = R.id.ll_bg_colors;
      LinearLayout llBgColors = ViewBindings.findChildViewById(rootView, id);
      if (llBgColors == null) {
        break missingId;
      }

      id = R.id.ll_events;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.ll_font_colors;
      LinearLayout llFontColors = ViewBindings.findChildViewById(rootView, id);
      if (llFontColors == null) {
        break missingId;
      }

      id = R.id.ll_restore;
      LinearLayout llRestore = ViewBindings.findChildViewById(rootView, id);
      if (llRestore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // Lookups keep going in the same order as the fields, from fl_back to tv_tip, so a later
      // missing view is not reported while an earlier one is also missing.
      id = R.id.sb_opacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bg_clear;
      TextView tvBgClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBgClear == null) {
        break missingId;
      }

      id = R.id.tv_bg_desc;
      TextView tvBgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBgDesc == null) {
        break missingId;
      }

      id = R.id.tv_bg_hex;
      TextView tvBgHex = ViewBindings.findChildViewById(rootView, id);
      if (tvBgHex == null) {
        break missingId;
      }

      id = R.id.tv_bg_pick;
      TextView tvBgPick = ViewBindings.findChildViewById(rootView, id);
      if (tvBgPick == null) {
        break missingId;
      }

      // Example: if tv_bg_pick is found but tv_bg_placeholder and tv_tip are both absent, the
      // break here leaves id at R.id.tv_bg_placeholder, the error names only that id, and tv_tip
      // is never looked up.
      id = R.id.tv_bg_placeholder;
      TextView tvBgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvBgPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_card_sub;
      TextView tvCardSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSub == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_empty;
      TextView tvEventEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEmpty == null) {
        break missingId;
      }

      id = R.id.tv_event_extra;
      TextView tvEventExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvEventExtra == null) {
        break missingId;
      }

      id = R.id.tv_font_hex;
      TextView tvFontHex = ViewBindings.findChildViewById(rootView, id);
      if (tvFontHex == null) {
        break missingId;
      }

      id = R.id.tv_opacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tv_pick_rows;
      TextView tvPickRows = ViewBindings.findChildViewById(rootView, id);
      if (tvPickRows == null) {
        break missingId;
      }

      id = R.id.tv_rows_hint;
      TextView tvRowsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRowsHint == null) {
        break missingId;
      }

      id = R.id.tv_stage_desc;
      TextView tvStageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStageDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextViews would
      // still compile and bind the wrong views to the fields.
      return new ActivityCardEditBinding((LinearLayout) rootView, flBack, flCardStage, hsvEvents,
          ivBgThumb, ivCardPreview, llBgColors, llEvents, llFontColors, llRestore, llTags,
          sbOpacity, tvAdd, tvBgClear, tvBgDesc, tvBgHex, tvBgPick, tvBgPlaceholder, tvCardSub,
          tvCardTitle, tvEventEmpty, tvEventExtra, tvFontHex, tvOpacity, tvPickRows, tvRowsHint,
          tvStageDesc, tvTip);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in id/tv_bg_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the diagnosis.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
