/*
 * Wires the calendar fragment's view fields to views in its inflated layout and later releases
 * them, through ButterKnife's Unbinder contract. The constructor looks up thirty-one ids inside
 * the given root view and writes each result straight into a field of the fragment, so those
 * fields cannot be private. unbind reverses this by nulling the same fields and dropping the
 * stored fragment. Each binding can be unbound only once; after that the fragment's bound fields
 * stay null until a new binding is made.
 */
package com.elvitro.days.module.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.elvitro.days.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled, kept so unbind can reach them; unbind sets it to null to
   * mark the binding as spent.
   */
  private CalendarFragment target;

  /**
   * Expects source to be the root of the already inflated layout. Each findRequiredViewAsType call
   * searches source for the id and casts the match to the given class. A missing id or a view of
   * another class raises an exception whose message names the field from the quoted string, and
   * any fields assigned before that point stay set.
   */
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title, "field 'mTextMonthDay'", TextView.class);
    target.llCalendarTitle = Utils.findRequiredViewAsType(source, R.id.ll_calendar_title, "field 'llCalendarTitle'", LinearLayout.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    // The calendar widget class comes from an outside library, so the layout must hold that exact
    // class, or a subclass, under this id for the cast to succeed.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.tvPastDay = Utils.findRequiredViewAsType(source, R.id.tv_past_day, "field 'tvPastDay'", TextView.class);
    target.tvFarmers = Utils.findRequiredViewAsType(source, R.id.tv_farmers, "field 'tvFarmers'", TextView.class);
    target.tvFarmersDate = Utils.findRequiredViewAsType(source, R.id.tv_farmers_date, "field 'tvFarmersDate'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvEventNum = Utils.findRequiredViewAsType(source, R.id.tv_event_num, "field 'tvEventNum'", TextView.class);
    target.rlEvent = Utils.findRequiredViewAsType(source, R.id.rl_event, "field 'rlEvent'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.llAddEvent = Utils.findRequiredViewAsType(source, R.id.ll_add_event, "field 'llAddEvent'", LinearLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad1, "field 'flAd'", FrameLayout.class);
    target.ivGoxingzuo = Utils.findRequiredViewAsType(source, R.id.iv_goxingzuo, "field 'ivGoxingzuo'", ImageView.class);
    // This lookup demands an AppCompatImageView, stricter than the plain ImageView used for the
    // other icons here, so the view under this id must be of that class or a subclass.
    target.ivXingzuoIcon = Utils.findRequiredViewAsType(source, R.id.iv_xingzuo_icon, "field 'ivXingzuoIcon'", AppCompatImageView.class);
    target.tvXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvXingzuo'", TextView.class);
    target.tvXingzuoDate = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_date, "field 'tvXingzuoDate'", TextView.class);
    target.rbXingzuoExponent = Utils.findRequiredViewAsType(source, R.id.rb_xingzuo_exponent, "field 'rbXingzuoExponent'", RatingBar.class);
    target.ivSwitchXingzuo = Utils.findRequiredViewAsType(source, R.id.iv_switch_xingzuo, "field 'ivSwitchXingzuo'", ImageView.class);
    target.tvXingzuoColor = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_color, "field 'tvXingzuoColor'", TextView.class);
    target.tvXingzuoNum = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_num, "field 'tvXingzuoNum'", TextView.class);
    target.tvXingzuoName = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_name, "field 'tvXingzuoName'", TextView.class);
    target.xingzuo = Utils.findRequiredViewAsType(source, R.id.xingzuo, "field 'xingzuo'", LinearLayout.class);
    target.cdXingzuo = Utils.findRequiredViewAsType(source, R.id.cd_xingzuo, "field 'cdXingzuo'", CardView.class);
    target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target.llXingzuoColor = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo_color, "field 'llXingzuoColor'", LinearLayout.class);
    target.tvXingzuoDirection = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_direction, "field 'tvXingzuoDirection'", TextView.class);
    target.cdCalendarYi = Utils.findRequiredViewAsType(source, R.id.cd_calendar_yi, "field 'cdCalendarYi'", CardView.class);
    target.rlFarmers = Utils.findRequiredViewAsType(source, R.id.rl_farmers, "field 'rlFarmers'", RelativeLayout.class);
  }

  /**
   * Copies the fragment into a local and clears the stored reference before nulling fields, so a
   * second call finds null and throws instead of silently succeeding. After it returns, the
   * fragment no longer holds any of these views through its bound fields.
   */
  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order; a field added there
    // needs a matching line here, or that view stays referenced after unbind.
    target.mTextMonthDay = null;
    target.llCalendarTitle = null;
    target.flCurrent = null;
    target.mCalendarView = null;
    target.tvCurrentDate = null;
    target.tvPastDay = null;
    target.tvFarmers = null;
    target.tvFarmersDate = null;
    target.tvEvent = null;
    target.tvEventNum = null;
    target.rlEvent = null;
    target.rlHistory = null;
    target.llAddEvent = null;
    target.flAd = null;
    target.ivGoxingzuo = null;
    target.ivXingzuoIcon = null;
    target.tvXingzuo = null;
    target.tvXingzuoDate = null;
    target.rbXingzuoExponent = null;
    target.ivSwitchXingzuo = null;
    target.tvXingzuoColor = null;
    target.tvXingzuoNum = null;
    target.tvXingzuoName = null;
    target.xingzuo = null;
    target.cdXingzuo = null;
    target.tvYi = null;
    target.tvJi = null;
    target.llXingzuoColor = null;
    target.tvXingzuoDirection = null;
    target.cdCalendarYi = null;
    target.rlFarmers = null;
  }
}
