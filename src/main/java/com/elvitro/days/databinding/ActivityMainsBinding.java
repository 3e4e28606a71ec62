/*
 * Gives typed access to the views of the activity_mains layout, whose root is a DrawerLayout. Both
 * inflate overloads inflate that layout and hand the tree to bind. bind takes the root as the
 * drawer and then looks up nineteen descendants by id, one after another, stopping at the first
 * that is missing. When every view is present, it builds one immutable holder, whose getRoot and
 * drawerLayout both return the same root. If a lookup fails, bind throws a NullPointerException
 * naming the resource id that was not found.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.elvitro.days.R;
import com.elvitro.days.widget.NoScrollViewPager;

public final class ActivityMainsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills both from the one root rather than finding a
   * separate child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivAccounts;

  @NonNull
  public final AppCompatImageView ivCal;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout layAccounts;

  @NonNull
  public final LinearLayout layBottomNav;

  @NonNull
  public final LinearLayout layCal;

  @NonNull
  public final LinearLayout layCard;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final LinearLayout laySort;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView tvAccounts;

  @NonNull
  public final AppCompatTextView tvCal;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Typed as the app's own NoScrollViewPager, so the layout must declare that class there. Any
   * other view type under this id fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances only come from bind after every lookup has returned a non-null view.
   */
  private ActivityMainsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flAd, @NonNull AppCompatImageView ivAccounts,
      @NonNull AppCompatImageView ivCal, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivSort,
      @NonNull LinearLayout layAccounts, @NonNull LinearLayout layBottomNav,
      @NonNull LinearLayout layCal, @NonNull LinearLayout layCard, @NonNull LinearLayout layProfile,
      @NonNull LinearLayout laySort, @NonNull NavigationView navView,
      @NonNull AppCompatTextView tvAccounts, @NonNull AppCompatTextView tvCal,
      @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvSort, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flAd = flAd;
    this.ivAccounts = ivAccounts;
    this.ivCal = ivCal;
    this.ivCard = ivCard;
    this.ivProfile = ivProfile;
    this.ivSort = ivSort;
    this.layAccounts = layAccounts;
    this.layBottomNav = layBottomNav;
    this.layCal = layCal;
    this.layCard = layCard;
    this.layProfile = layProfile;
    this.laySort = laySort;
    this.navView = navView;
    this.tvAccounts = tvAccounts;
    this.tvCal = tvCal;
    this.tvCard = tvCard;
    this.tvProfile = tvProfile;
    this.tvSort = tvSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent only supplies layout params, and attaching
    // is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_mains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The drawer is the root itself, so it is cast rather than searched for. This cast throws
      // ClassCastException if the layout's root is not a DrawerLayout. It runs before id is first
      // assigned, so it can never lead to the missing-view branch.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The search covers descendants of the root, and the lookups run in a fixed order. That
      // order decides which id is reported when more than one view is absent.
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_accounts;
      AppCompatImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
      if (ivAccounts == null) {
        break missingId;
      }

      id = R.id.iv_cal;
      AppCompatImageView ivCal = ViewBindings.findChildViewById(rootView, id);
      if (ivCal == null) {
        break missingId;
      }

      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lay_accounts;
      LinearLayout layAccounts = ViewBindings.findChildViewById(rootView, id);
      if (layAccounts == null) {
        break missingId;
      }

      id = R.id.lay_bottom_nav;
      LinearLayout layBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layBottomNav == null) {
        break missingId;
      }

      id = R.id.lay_cal;
      LinearLayout layCal = ViewBindings.findChildViewById(rootView, id);
      if (layCal == null) {
        break missingId;
      }

      id = R.id.lay_card;
      LinearLayout layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.lay_sort;
      LinearLayout laySort = ViewBindings.findChildViewById(rootView, id);
      if (laySort == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The navigation view gets the same null check as the plain views. If the layout lacks
      // nav_view, bind fails here even when all earlier lookups succeed.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      AppCompatTextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      AppCompatTextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_card;
      AppCompatTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public drawerLayout
      // field.
      return new ActivityMainsBinding((DrawerLayout) rootView, drawerLayout, flAd, ivAccounts,
          ivCal, ivCard, ivProfile, ivSort, layAccounts, layBottomNav, layCal, layCard, layProfile,
          laySort, navView, tvAccounts, tvCal, tvCard, tvProfile, tvSort, viewPager);
    }
    // Only a break reaches this line, so id is the first failed lookup. For example, if fl_ad
    // through iv_sort are found but lay_accounts is not, the message names lay_accounts and none
    // of the later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
