/*
 * Wraps the fragment_calendar layout in one object that holds its root and thirty-six child views
 * as typed final fields, so callers reach each view without their own id lookups. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind looks up every child by id in a fixed order and stops at the
 * first one not found, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor, and getRoot then gives back the tree for the caller to display.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.elvitro.days.R;

/**
 * Instances never change after bind returns: the class is final and every field is final and set
 * once in the constructor.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; its LinearLayout type comes from the
   * cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is filled by a matching id lookup in bind and is never null in
   * a constructed object, because bind throws before construction whenever any lookup returns
   * null.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cdCalendarYi;

  @NonNull
  public final CardView cdXingzuo;

  @NonNull
  public final FrameLayout flAd1;

  @NonNull
  public final FrameLayout flCalMenu;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ivCalEvent;

  @NonNull
  public final ImageView ivCalHistory;

  @NonNull
  public final ImageView ivCalMoon;

  @NonNull
  public final ImageView ivEventMore;

  @NonNull
  public final ImageView ivGoxingzuo;

  @NonNull
  public final ImageView ivSwitchXingzuo;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under iv_xingzuo_icon must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivXingzuoIcon;

  @NonNull
  public final LinearLayout llAddEvent;

  @NonNull
  public final LinearLayout llCalendarTitle;

  @NonNull
  public final LinearLayout llXingzuoColor;

  @NonNull
  public final RatingBar rbXingzuoExponent;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlFarmers;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventNum;

  @NonNull
  public final TextView tvFarmers;

  @NonNull
  public final TextView tvFarmersDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvPastDay;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvXingzuoColor;

  @NonNull
  public final TextView tvXingzuoDate;

  @NonNull
  public final TextView tvXingzuoDirection;

  @NonNull
  public final TextView tvXingzuoName;

  @NonNull
  public final TextView tvXingzuoNum;

  @NonNull
  public final TextView tvYi;

  /**
   * Looked up last in bind, so its id is reported as missing only when every earlier child was
   * found.
   */
  @NonNull
  public final LinearLayout xingzuo;

  /**
   * Private so that every instance comes from bind, which has already checked all thirty-six
   * children; it only stores the arguments, in the same order as the fields are declared.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CardView cdCalendarYi,
      @NonNull CardView cdXingzuo, @NonNull FrameLayout flAd1, @NonNull FrameLayout flCalMenu,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ivCalEvent, @NonNull ImageView ivCalHistory,
      @NonNull ImageView ivCalMoon, @NonNull ImageView ivEventMore, @NonNull ImageView ivGoxingzuo,
      @NonNull ImageView ivSwitchXingzuo, @NonNull AppCompatImageView ivXingzuoIcon,
      @NonNull LinearLayout llAddEvent, @NonNull LinearLayout llCalendarTitle,
      @NonNull LinearLayout llXingzuoColor, @NonNull RatingBar rbXingzuoExponent,
      @NonNull RelativeLayout rlEvent, @NonNull RelativeLayout rlFarmers,
      @NonNull RelativeLayout rlHistory, @NonNull TextView tvCalendarTitle,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvEvent, @NonNull TextView tvEventNum,
      @NonNull TextView tvFarmers, @NonNull TextView tvFarmersDate, @NonNull TextView tvJi,
      @NonNull TextView tvPastDay, @NonNull TextView tvXingzuo, @NonNull TextView tvXingzuoColor,
      @NonNull TextView tvXingzuoDate, @NonNull TextView tvXingzuoDirection,
      @NonNull TextView tvXingzuoName, @NonNull TextView tvXingzuoNum, @NonNull TextView tvYi,
      @NonNull LinearLayout xingzuo) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cdCalendarYi = cdCalendarYi;
    this.cdXingzuo = cdXingzuo;
    this.flAd1 = flAd1;
    this.flCalMenu = flCalMenu;
    this.flCurrent = flCurrent;
    this.ivCalEvent = ivCalEvent;
    this.ivCalHistory = ivCalHistory;
    this.ivCalMoon = ivCalMoon;
    this.ivEventMore = ivEventMore;
    this.ivGoxingzuo = ivGoxingzuo;
    this.ivSwitchXingzuo = ivSwitchXingzuo;
    this.ivXingzuoIcon = ivXingzuoIcon;
    this.llAddEvent = llAddEvent;
    this.llCalendarTitle = llCalendarTitle;
    this.llXingzuoColor = llXingzuoColor;
    this.rbXingzuoExponent = rbXingzuoExponent;
    this.rlEvent = rlEvent;
    this.rlFarmers = rlFarmers;
    this.rlHistory = rlHistory;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvCurrentDate = tvCurrentDate;
    this.tvEvent = tvEvent;
    this.tvEventNum = tvEventNum;
    this.tvFarmers = tvFarmers;
    this.tvFarmersDate = tvFarmersDate;
    this.tvJi = tvJi;
    this.tvPastDay = tvPastDay;
    this.tvXingzuo = tvXingzuo;
    this.tvXingzuoColor = tvXingzuoColor;
    this.tvXingzuoDate = tvXingzuoDate;
    this.tvXingzuoDirection = tvXingzuoDirection;
    this.tvXingzuoName = tvXingzuoName;
    this.tvXingzuoNum = tvXingzuoNum;
    this.tvYi = tvYi;
    this.xingzuo = xingzuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root get no container to
    // build parameters from and the result is left unattached; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters for the root from it.
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // Attaching is done here by hand instead; parent must be non-null when attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id always holds the last id tried, so after a break it names exactly the first child that
    // was not found; children after it are never looked up.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result type is taken from the variable, so a view of another class throws
      // ClassCastException here instead of returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Lookups run in the order of this block, which decides the id reported when several are
      // absent: with cd_calendar_yi and tv_ji both missing, the error names cd_calendar_yi.
      id = R.id.cd_calendar_yi;
      CardView cdCalendarYi = ViewBindings.findChildViewById(rootView, id);
      if (cdCalendarYi == null) {
        break missingId;
      }

      id = R.id.cd_xingzuo;
      CardView cdXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (cdXingzuo == null) {
        break missingId;
      }

      id = R.id.fl_ad1;
      FrameLayout flAd1 = ViewBindings.findChildViewById(rootView, id);
      if (flAd1 == null) {
        break missingId;
      }

      id = R.id.fl_cal_menu;
      FrameLayout flCalMenu = ViewBindings.findChildViewById(rootView, id);
      if (flCalMenu == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.iv_cal_event;
      ImageView ivCalEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivCalEvent == null) {
        break missingId;
      }

      id = R.id.iv_cal_history;
      ImageView ivCalHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCalHistory == null) {
        break missingId;
      }

      id = R.id.iv_cal_moon;
      ImageView ivCalMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCalMoon == null) {
        break missingId;
      }

      id = R.id.iv_event_more;
      ImageView ivEventMore = ViewBindings.findChildViewById(rootView, id);
      if (ivEventMore == null) {
        break missingId;
      }

      id = R.id.iv_goxingzuo;
      ImageView ivGoxingzuo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoxingzuo == null) {
        break missingId;
      }

      id = R.id.iv_switch_xingzuo;
      ImageView ivSwitchXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchXingzuo == null) {
        break missingId;
      }

      id = R.id.iv_xingzuo_icon;
      AppCompatImageView ivXingzuoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXingzuoIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_event;
      LinearLayout llAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (llAddEvent == null) {
        break missingId;
      }

      id = R.id.ll_calendar_title;
      LinearLayout llCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarTitle == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo_color;
      LinearLayout llXingzuoColor = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuoColor == null) {
        break missingId;
      }

      id = R.id.rb_xingzuo_exponent;
      RatingBar rbXingzuoExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbXingzuoExponent == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_farmers;
      RelativeLayout rlFarmers = ViewBindings.findChildViewById(rootView, id);
      if (rlFarmers == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_num;
      TextView tvEventNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNum == null) {
        break missingId;
      }

      id = R.id.tv_farmers;
      TextView tvFarmers = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmers == null) {
        break missingId;
      }

      id = R.id.tv_farmers_date;
      TextView tvFarmersDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmersDate == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_past_day;
      TextView tvPastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDay == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_color;
      TextView tvXingzuoColor = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoColor == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_date;
      TextView tvXingzuoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoDate == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_direction;
      TextView tvXingzuoDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoDirection == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_name;
      TextView tvXingzuoName = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoName == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_num;
      TextView tvXingzuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoNum == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty-six lookups found a view.
      id = R.id.xingzuo;
      LinearLayout xingzuo = ViewBindings.findChildViewById(rootView, id);
      if (xingzuo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and rootView itself is
      // never matched by the lookups above. Arguments must stay in the constructor's order: many
      // share a type such as TextView, so swapping two would still compile and bind each field to
      // the other's view.
      return new FragmentCalendarBinding((LinearLayout) rootView, calendarView, cdCalendarYi,
          cdXingzuo, flAd1, flCalMenu, flCurrent, ivCalEvent, ivCalHistory, ivCalMoon, ivEventMore,
          ivGoxingzuo, ivSwitchXingzuo, ivXingzuoIcon, llAddEvent, llCalendarTitle, llXingzuoColor,
          rbXingzuoExponent, rlEvent, rlFarmers, rlHistory, tvCalendarTitle, tvCurrentDate, tvEvent,
          tvEventNum, tvFarmers, tvFarmersDate, tvJi, tvPastDay, tvXingzuo, tvXingzuoColor,
          tvXingzuoDate, tvXingzuoDirection, tvXingzuoName, tvXingzuoNum, tvYi, xingzuo);
    }
    // Reached only through a break. getResourceName gives the id's full name in package:type/entry
    // form, so a missing tv_ji yields a message ending in id/tv_ji.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
