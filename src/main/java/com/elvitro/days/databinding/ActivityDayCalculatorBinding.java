/*
 * Binds the activity_day_calculator layout and keeps typed references to its root LinearLayout and
 * 30 child views: a check box, two edit fields, three images, six linear layouts, a radio group
 * with two radio buttons, and fifteen text views. The inflate overloads always inflate without
 * attaching and then call bind, so every instance passes through the same lookup sequence. bind
 * searches for each id in a fixed order and fails fast on the first one it cannot find. The
 * private constructor then receives only non-null views. As a result, callers can use every public
 * field without null checks once they hold an instance.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ActivityDayCalculatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is declared as LinearLayout because bind casts the passed view to that
   * type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbContains;

  @NonNull
  public final EditText etAfterDate;

  @NonNull
  public final EditText etBeforeDate;

  @NonNull
  public final ImageView ivAfterDay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeforeDay;

  @NonNull
  public final LinearLayout llConvertDate;

  @NonNull
  public final LinearLayout llConvertResult;

  @NonNull
  public final LinearLayout llCurrentDate;

  @NonNull
  public final LinearLayout llDateReversal;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * The group and the two buttons below are separate fields, each looked up on its own from the
   * root. Code can therefore reach the buttons directly instead of going through the group's
   * children.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbLunar;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final TextView tvAfterDate;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvBeforeDate;

  @NonNull
  public final TextView tvBeforeDay;

  @NonNull
  public final TextView tvConvertDate;

  @NonNull
  public final TextView tvConvertDateTitle;

  @NonNull
  public final TextView tvConvertResult;

  @NonNull
  public final TextView tvConvertResultTitle;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this constructor, after each argument has been checked for null. The argument
   * order has to match the call at the end of bind, and since many arguments share the type
   * TextView, a swapped pair would still compile.
   */
  private ActivityDayCalculatorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbContains,
      @NonNull EditText etAfterDate, @NonNull EditText etBeforeDate, @NonNull ImageView ivAfterDay,
      @NonNull ImageView ivBack, @NonNull ImageView ivBeforeDay,
      @NonNull LinearLayout llConvertDate, @NonNull LinearLayout llConvertResult,
      @NonNull LinearLayout llCurrentDate, @NonNull LinearLayout llDateReversal,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbLunar, @NonNull RadioButton rbPublic,
      @NonNull TextView tvAfterDate, @NonNull TextView tvAfterDay, @NonNull TextView tvBeforeDate,
      @NonNull TextView tvBeforeDay, @NonNull TextView tvConvertDate,
      @NonNull TextView tvConvertDateTitle, @NonNull TextView tvConvertResult,
      @NonNull TextView tvConvertResultTitle, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvDay, @NonNull TextView tvEndDate, @NonNull TextView tvMonth,
      @NonNull TextView tvStartDate, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    // Plain assignment of each found view; no lookup or checking happens here.
    this.rootView = rootView;
    this.cbContains = cbContains;
    this.etAfterDate = etAfterDate;
    this.etBeforeDate = etBeforeDate;
    this.ivAfterDay = ivAfterDay;
    this.ivBack = ivBack;
    this.ivBeforeDay = ivBeforeDay;
    this.llConvertDate = llConvertDate;
    this.llConvertResult = llConvertResult;
    this.llCurrentDate = llCurrentDate;
    this.llDateReversal = llDateReversal;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rbGroup = rbGroup;
    this.rbLunar = rbLunar;
    this.rbPublic = rbPublic;
    this.tvAfterDate = tvAfterDate;
    this.tvAfterDay = tvAfterDay;
    this.tvBeforeDate = tvBeforeDate;
    this.tvBeforeDay = tvBeforeDay;
    this.tvConvertDate = tvConvertDate;
    this.tvConvertDateTitle = tvConvertDateTitle;
    this.tvConvertResult = tvConvertResult;
    this.tvConvertResultTitle = tvConvertResultTitle;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDay = tvDay;
    this.tvEndDate = tvEndDate;
    this.tvMonth = tvMonth;
    this.tvStartDate = tvStartDate;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor. This is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDayCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_day_calculator, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so bind below always receives the layout root,
      // whether or not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step below first sets id and then looks it up, so at any break, id names exactly the
    // view that was missing. The order of these steps decides which id is reported when more than
    // one is absent.
    missingId: {
      id = R.id.cb_contains;
      CheckBox cbContains = ViewBindings.findChildViewById(rootView, id);
      if (cbContains == null) {
        break missingId;
      }

      id = R.id.et_after_date;
      EditText etAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (etAfterDate == null) {
        break missingId;
      }

      id = R.id.et_before_date;
      EditText etBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (etBeforeDate == null) {
        break missingId;
      }

      id = R.id.iv_after_day;
      ImageView ivAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterDay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_before_day;
      ImageView ivBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeDay == null) {
        break missingId;
      }

      id = R.id.ll_convert_date;
      LinearLayout llConvertDate = ViewBindings.findChildViewById(rootView, id);
      if (llConvertDate == null) {
        break missingId;
      }

      id = R.id.ll_convert_result;
      LinearLayout llConvertResult = ViewBindings.findChildViewById(rootView, id);
      if (llConvertResult == null) {
        break missingId;
      }

      id = R.id.ll_current_date;
      LinearLayout llCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentDate == null) {
        break missingId;
      }

      id = R.id.ll_date_reversal;
      LinearLayout llDateReversal = ViewBindings.findChildViewById(rootView, id);
      if (llDateReversal == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // The radio group is checked before its buttons. If the group itself is missing, the message
      // names rb_group even when both buttons are also absent.
      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_lunar;
      RadioButton rbLunar = ViewBindings.findChildViewById(rootView, id);
      if (rbLunar == null) {
        break missingId;
      }

      id = R.id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.tv_after_date;
      TextView tvAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDate == null) {
        break missingId;
      }

      id = R.id.tv_after_day;
      TextView tvAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tv_before_date;
      TextView tvBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDate == null) {
        break missingId;
      }

      id = R.id.tv_before_day;
      TextView tvBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDay == null) {
        break missingId;
      }

      id = R.id.tv_convert_date;
      TextView tvConvertDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertDate == null) {
        break missingId;
      }

      id = R.id.tv_convert_date_title;
      TextView tvConvertDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_convert_result;
      TextView tvConvertResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertResult == null) {
        break missingId;
      }

      id = R.id.tv_convert_result_title;
      TextView tvConvertResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      // Steps go in the alphabetical order of their ids, not in the order the views appear on
      // screen. A missing tv_day is therefore reported before a missing tv_end_date.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      // Reached only when all 30 lookups have returned non-null. The cast to LinearLayout throws
      // ClassCastException if bind was given a view of another type.
      return new ActivityDayCalculatorBinding((LinearLayout) rootView, cbContains, etAfterDate,
          etBeforeDate, ivAfterDay, ivBack, ivBeforeDay, llConvertDate, llConvertResult,
          llCurrentDate, llDateReversal, llEndDate, llStartDate, rbGroup, rbLunar, rbPublic,
          tvAfterDate, tvAfterDay, tvBeforeDate, tvBeforeDay, tvConvertDate, tvConvertDateTitle,
          tvConvertResult, tvConvertResultTitle, tvCurrentDate, tvDay, tvEndDate, tvMonth,
          tvStartDate, tvWeek, tvYear);
    }
    // Runs only after a break. For example, if et_before_date is absent, cb_contains and
    // et_after_date are found, id holds R.id.et_before_date, and the resource name resolves to its
    // "package:id/et_before_date" form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout missing any required id fails at once
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
