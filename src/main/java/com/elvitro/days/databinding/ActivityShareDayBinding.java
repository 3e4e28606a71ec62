/*
 * Holds direct references to the views of the activity_share_day layout, so callers never look
 * them up by id themselves. An instance comes from one of the inflate overloads, which always
 * finish in bind, or from bind on a view inflated elsewhere. bind finds seventeen child ids in a
 * fixed order and calls the private constructor only when every one is found, so each public field
 * is non-null for the object's whole life. The first id not found stops binding with a
 * NullPointerException naming it, and getRoot hands back the LinearLayout that the tree hangs
 * from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.share.PosterCardView;

/**
 * 卡片分享界面
 */
public final class ActivityShareDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCardStyle;

  @NonNull
  public final LinearLayout btnPickBg;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosterBg;

  /**
   * Typed as the app's own PosterCardView; the generic lookup in bind casts on assignment, so a
   * different view class under poster_card fails with a ClassCastException rather than the null
   * check.
   */
  @NonNull
  public final PosterCardView posterCard;

  @NonNull
  public final CardView posterWrap;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBgValue;

  /**
   * Typed as LinearLayout despite the tv prefix, so TextView methods such as setText are not
   * available on it; the same holds for tvShare.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final TextView tvStyleValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * vScrimBottom and vScrimTop are held as plain View, so only View-level calls apply to them
   * without a cast.
   */
  @NonNull
  public final View vScrimBottom;

  @NonNull
  public final View vScrimTop;

  /**
   * Private, so bind is the only way to build one, and bind passes only references it has already
   * checked for null; nothing is checked again here.
   */
  private ActivityShareDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCardStyle, @NonNull LinearLayout btnPickBg,
      @NonNull FrameLayout flView, @NonNull ImageView ivAppIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivPosterBg, @NonNull PosterCardView posterCard,
      @NonNull CardView posterWrap, @NonNull TextView tvAppName, @NonNull TextView tvBgValue,
      @NonNull LinearLayout tvConfirm, @NonNull LinearLayout tvShare,
      @NonNull TextView tvStyleValue, @NonNull TextView tvTitle, @NonNull TextView tvToday,
      @NonNull View vScrimBottom, @NonNull View vScrimTop) {
    this.rootView = rootView;
    this.btnCardStyle = btnCardStyle;
    this.btnPickBg = btnPickBg;
    this.flView = flView;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.ivPosterBg = ivPosterBg;
    this.posterCard = posterCard;
    this.posterWrap = posterWrap;
    this.tvAppName = tvAppName;
    this.tvBgValue = tvBgValue;
    this.tvConfirm = tvConfirm;
    this.tvShare = tvShare;
    this.tvStyleValue = tvStyleValue;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.vScrimBottom = vScrimBottom;
    this.vScrimTop = vScrimTop;
  }

  /**
   * Narrows the return type of the interface method from View to LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false: the root comes back detached,
   * and with no parent its layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns the layout root rather
    // than the parent; a non-null parent still supplies LayoutParams, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_share_day, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so a binding failure leaves it
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids; rootView must be a LinearLayout or the cast
   * in the return throws a ClassCastException.
   */
  @NonNull
  public static ActivityShareDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the view
    // not found; lookups follow the id names alphabetically, and if several are missing only the
    // first in that order is reported.
    missingId: {
      id = R.id.btn_card_style;
      LinearLayout btnCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnCardStyle == null) {
        break missingId;
      }

      id = R.id.btn_pick_bg;
      LinearLayout btnPickBg = ViewBindings.findChildViewById(rootView, id);
      if (btnPickBg == null) {
        break missingId;
      }

      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_poster_bg;
      ImageView ivPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.poster_card;
      PosterCardView posterCard = ViewBindings.findChildViewById(rootView, id);
      if (posterCard == null) {
        break missingId;
      }

      id = R.id.poster_wrap;
      CardView posterWrap = ViewBindings.findChildViewById(rootView, id);
      if (posterWrap == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_bg_value;
      TextView tvBgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBgValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_style_value;
      TextView tvStyleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.v_scrim_bottom;
      View vScrimBottom = ViewBindings.findChildViewById(rootView, id);
      if (vScrimBottom == null) {
        break missingId;
      }

      id = R.id.v_scrim_top;
      View vScrimTop = ViewBindings.findChildViewById(rootView, id);
      if (vScrimTop == null) {
        break missingId;
      }

      return new ActivityShareDayBinding((LinearLayout) rootView, btnCardStyle, btnPickBg, flView,
          ivAppIcon, ivBack, ivPosterBg, posterCard, posterWrap, tvAppName, tvBgValue, tvConfirm,
          tvShare, tvStyleValue, tvTitle, tvToday, vScrimBottom, vScrimTop);
    }
    // Turns the numeric id into its resource name of the form package:id/entry; with tv_bg_value
    // absent the message ends in id/tv_bg_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
