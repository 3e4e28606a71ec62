/*
 * Binds the views of the fragment_me layout to typed final fields, so callers reach them through
 * this object instead of searching the view tree themselves. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up all 26 child views by id and hands them to the private constructor.
 * Lookups run in a fixed order and stop at the first missing id, so a binding object only exists
 * when every view was found. The root must be a LinearLayout, because bind casts it before
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot so the
   * ViewBinding contract is met.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view whose id matches its name, resolved once in bind
   * and never reassigned, so it stays valid as long as the root view is used.
   */
  @NonNull
  public final LinearLayout addDesktopWidget;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout commentApp;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final FrameLayout flMeMenu;

  @NonNull
  public final LinearLayout groupOf;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llEventRemind;

  @NonNull
  public final LinearLayout llEventSort;

  @NonNull
  public final LinearLayout llGoogleView;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llUserCard;

  @NonNull
  public final LinearLayout llUserXieyi;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYinsiXieyi;

  @NonNull
  public final TextView tvEventSortValue;

  @NonNull
  public final TextView tvMeTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSub;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVipBadge;

  @NonNull
  public final TextView tvVipBannerAction;

  @NonNull
  public final TextView tvVipBannerSub;

  @NonNull
  public final TextView tvVipBannerTitle;

  /**
   * Typed as plain View, so the layout may use any view class for v_group_of without breaking the
   * lookup.
   */
  @NonNull
  public final View vGroupOf;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null before it gets here.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDesktopWidget, @NonNull LinearLayout checkUpdate,
      @NonNull LinearLayout commentApp, @NonNull LinearLayout customerService,
      @NonNull FrameLayout flMeMenu, @NonNull LinearLayout groupOf, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llBackup, @NonNull LinearLayout llEventRemind,
      @NonNull LinearLayout llEventSort, @NonNull LinearLayout llGoogleView,
      @NonNull LinearLayout llMe, @NonNull LinearLayout llUserCard,
      @NonNull LinearLayout llUserXieyi, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llYinsiXieyi, @NonNull TextView tvEventSortValue,
      @NonNull TextView tvMeTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserSub,
      @NonNull TextView tvVersionName, @NonNull TextView tvVipBadge,
      @NonNull TextView tvVipBannerAction, @NonNull TextView tvVipBannerSub,
      @NonNull TextView tvVipBannerTitle, @NonNull View vGroupOf) {
    // Stores the root that bind has already cast, so getRoot can return a LinearLayout without a
    // further cast.
    this.rootView = rootView;
    this.addDesktopWidget = addDesktopWidget;
    this.checkUpdate = checkUpdate;
    this.commentApp = commentApp;
    this.customerService = customerService;
    this.flMeMenu = flMeMenu;
    this.groupOf = groupOf;
    this.llAbout = llAbout;
    this.llBackup = llBackup;
    this.llEventRemind = llEventRemind;
    this.llEventSort = llEventSort;
    this.llGoogleView = llGoogleView;
    this.llMe = llMe;
    this.llUserCard = llUserCard;
    this.llUserXieyi = llUserXieyi;
    this.llVip = llVip;
    this.llYinsiXieyi = llYinsiXieyi;
    this.tvEventSortValue = tvEventSortValue;
    this.tvMeTitle = tvMeTitle;
    this.tvUserName = tvUserName;
    this.tvUserSub = tvUserSub;
    this.tvVersionName = tvVersionName;
    this.tvVipBadge = tvVipBadge;
    this.tvVipBannerAction = tvVipBannerAction;
    this.tvVipBannerSub = tvVipBannerSub;
    this.tvVipBannerTitle = tvVipBannerTitle;
    this.vGroupOf = vGroupOf;
  }

  /**
   * Returns the same root instance on every call; a fragment typically returns it from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, but still passes parent so the root's layout
    // params are built for that container; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding the view by hand keeps root pointing at the layout's own top view, whereas inflating
    // with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so an inflated layout missing any required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the root must come from fragment_me or a layout
   * with the same ids and a LinearLayout at the top.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step writes the id first and then looks it up, so after a break the variable names
    // exactly the view that failed. For example, if ll_about is absent, the first six lookups
    // succeed, id holds R.id.ll_about, and the error message names ll_about.
    missingId: {
      id = R.id.add_desktop_widget;
      // The lookup searches beneath rootView, and the declared type is inferred from the variable,
      // so a view of the wrong class under this id would surface as a ClassCastException rather
      // than a null.
      LinearLayout addDesktopWidget = ViewBindings.findChildViewById(rootView, id);
      if (addDesktopWidget == null) {
        break missingId;
      }

      id = R.id.check_update;
      LinearLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.commentApp;
      LinearLayout commentApp = ViewBindings.findChildViewById(rootView, id);
      if (commentApp == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.fl_me_menu;
      FrameLayout flMeMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMeMenu == null) {
        break missingId;
      }

      id = R.id.group_of;
      LinearLayout groupOf = ViewBindings.findChildViewById(rootView, id);
      if (groupOf == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_backup;
      LinearLayout llBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBackup == null) {
        break missingId;
      }

      id = R.id.ll_event_remind;
      LinearLayout llEventRemind = ViewBindings.findChildViewById(rootView, id);
      if (llEventRemind == null) {
        break missingId;
      }

      id = R.id.ll_event_sort;
      LinearLayout llEventSort = ViewBindings.findChildViewById(rootView, id);
      if (llEventSort == null) {
        break missingId;
      }

      id = R.id.llGoogleView;
      LinearLayout llGoogleView = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleView == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_user_card;
      LinearLayout llUserCard = ViewBindings.findChildViewById(rootView, id);
      if (llUserCard == null) {
        break missingId;
      }

      id = R.id.ll_user_xieyi;
      LinearLayout llUserXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llUserXieyi == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_yinsi_xieyi;
      LinearLayout llYinsiXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsiXieyi == null) {
        break missingId;
      }

      id = R.id.tv_event_sort_value;
      TextView tvEventSortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSortValue == null) {
        break missingId;
      }

      id = R.id.tv_me_title;
      TextView tvMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sub;
      TextView tvUserSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSub == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_vip_badge;
      TextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadge == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_action;
      TextView tvVipBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerAction == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_sub;
      TextView tvVipBannerSub = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerSub == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_title;
      TextView tvVipBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means none of the 26 checks broke out of
      // the block.
      id = R.id.v_group_of;
      View vGroupOf = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOf == null) {
        break missingId;
      }

      // The cast is unchecked until runtime, so a root that is not a LinearLayout throws
      // ClassCastException here even though all children were found.
      return new FragmentMeBinding((LinearLayout) rootView, addDesktopWidget, checkUpdate,
          commentApp, customerService, flMeMenu, groupOf, llAbout, llBackup, llEventRemind,
          llEventSort, llGoogleView, llMe, llUserCard, llUserXieyi, llVip, llYinsiXieyi,
          tvEventSortValue, tvMeTitle, tvUserName, tvUserSub, tvVersionName, tvVipBadge,
          tvVipBannerAction, tvVipBannerSub, tvVipBannerTitle, vGroupOf);
    }
    // id is always an R.id entry at this point. getResourceName turns it into a readable name like
    // "com.elvitro.days:id/ll_backup" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound object and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
