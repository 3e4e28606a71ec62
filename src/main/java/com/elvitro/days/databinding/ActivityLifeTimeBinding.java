/*
 * Holds typed references for the activity_life_time layout: a ClockView, a NestedScrollView, three
 * images, a LinearLayout and thirteen text views beneath a LinearLayout root. Creating one always
 * goes through bind, which resolves all 19 children by ID in declaration order, throws on the
 * first one absent, and passes them to the private constructor. The inflate overloads only produce
 * the view tree first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.widget.ClockView;

/**
 * Fields are public and final, so callers can read and update the views but cannot change which
 * view a field refers to.
 */
public final class ActivityLifeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClockView comes from this app's widget package; bind finds it by R.id.clockView the same way
   * it finds the platform widgets.
   */
  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final ImageView ivGenus;

  @NonNull
  public final LinearLayout llGenus;

  /**
   * Looked up by R.id.scrollView; like clockView and tv_dayText its ID is written in camel case,
   * so any rename in the layout must keep that exact spelling for bind to find it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvGenus;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearsOld;

  /**
   * Takes the root plus nineteen children in the order bind passes them; many share the TextView
   * type, so a swapped pair would compile and silently attach fields to the wrong views.
   */
  private ActivityLifeTimeBinding(@NonNull LinearLayout rootView, @NonNull ClockView clockView,
      @NonNull ImageView ivBack, @NonNull ImageView ivConstellation, @NonNull ImageView ivGenus,
      @NonNull LinearLayout llGenus, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvConstellation,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvDayText, @NonNull TextView tvGenus,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMonth,
      @NonNull TextView tvSettings, @NonNull TextView tvSortName, @NonNull TextView tvWeek,
      @NonNull TextView tvYear, @NonNull TextView tvYearsOld) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.ivBack = ivBack;
    this.ivConstellation = ivConstellation;
    this.ivGenus = ivGenus;
    this.llGenus = llGenus;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvConstellation = tvConstellation;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDayText = tvDayText;
    this.tvGenus = tvGenus;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvSettings = tvSettings;
    this.tvSortName = tvSortName;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvYearsOld = tvYearsOld;
  }

  /**
   * Returns the LinearLayout that bind received, not one of the nineteen children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the view carries
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params of the
    // parent's type for the root while leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.activity_life_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, provided the root is a LinearLayout and
   * every ID below is present under it.
   */
  @NonNull
  public static ActivityLifeTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is assigned just before each lookup, its value at a break always names the view
    // that failed: with clockView and the three images present but ll_genus absent, id equals
    // R.id.ll_genus.
    missingId: {
      id = R.id.clockView;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_genus;
      ImageView ivGenus = ViewBindings.findChildViewById(rootView, id);
      if (ivGenus == null) {
        break missingId;
      }

      id = R.id.ll_genus;
      LinearLayout llGenus = ViewBindings.findChildViewById(rootView, id);
      if (llGenus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      // This ID mixes underscores and camel case; the lookup matches only that exact resource
      // name.
      id = R.id.tv_dayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_genus;
      TextView tvGenus = ViewBindings.findChildViewById(rootView, id);
      if (tvGenus == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_years_old;
      TextView tvYearsOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsOld == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned views; the cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ActivityLifeTimeBinding((LinearLayout) rootView, clockView, ivBack,
          ivConstellation, ivGenus, llGenus, scrollView, tvConfirm, tvConstellation, tvDateOfBirth,
          tvDayText, tvGenus, tvHour, tvMinute, tvMonth, tvSettings, tvSortName, tvWeek, tvYear,
          tvYearsOld);
    }
    // The message carries the resource name of the failing ID, so the missing view can be traced
    // to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
