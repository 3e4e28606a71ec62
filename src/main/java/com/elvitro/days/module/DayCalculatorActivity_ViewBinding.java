/*
 * Fills DayCalculatorActivity's widget fields from its layout and empties them again. The
 * constructor resolves every widget by id under one root view and stores it in the activity: edit
 * texts, text and image views, date rows, a checkbox, and a radio group with its buttons. unbind()
 * releases them all. Construction must follow setting the content view, and unbind may run only
 * once, because the binding forgets its activity on the first call.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class DayCalculatorActivity_ViewBinding implements Unbinder {
  private DayCalculatorActivity target;

  /**
   * Roots the lookup at the window's decor view, which holds the layout's views only after the
   * activity's content view has been set.
   */
  public DayCalculatorActivity_ViewBinding(DayCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. If any id is absent from the layout or names a widget of another
   * class, the call throws, and the activity keeps only the fields assigned before that point.
   */
  public DayCalculatorActivity_ViewBinding(DayCalculatorActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.ll_current_date, "field 'llCurrentDate'", LinearLayout.class);
    target.etBeforeDate = Utils.findRequiredViewAsType(source, R.id.et_before_date, "field 'etBeforeDate'", EditText.class);
    target.tvBeforeDay = Utils.findRequiredViewAsType(source, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    target.ivBeforeDay = Utils.findRequiredViewAsType(source, R.id.iv_before_day, "field 'ivBeforeDay'", ImageView.class);
    target.tvBeforeDate = Utils.findRequiredViewAsType(source, R.id.tv_before_date, "field 'tvBeforeDate'", TextView.class);
    target.etAfterDate = Utils.findRequiredViewAsType(source, R.id.et_after_date, "field 'etAfterDate'", EditText.class);
    target.tvAfterDay = Utils.findRequiredViewAsType(source, R.id.tv_after_day, "field 'tvAfterDay'", TextView.class);
    target.ivAfterDay = Utils.findRequiredViewAsType(source, R.id.iv_after_day, "field 'ivAfterDay'", ImageView.class);
    target.tvAfterDate = Utils.findRequiredViewAsType(source, R.id.tv_after_date, "field 'tvAfterDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.llStartDate = Utils.findRequiredViewAsType(source, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    target.cbContains = Utils.findRequiredViewAsType(source, R.id.cb_contains, "field 'cbContains'", CheckBox.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // Both radio buttons are bound on their own, apart from the group bound below, so each can be
    // reached without searching the group.
    target.rbPublic = Utils.findRequiredViewAsType(source, R.id.rb_public, "field 'rbPublic'", RadioButton.class);
    target.rbLunar = Utils.findRequiredViewAsType(source, R.id.rb_lunar, "field 'rbLunar'", RadioButton.class);
    target.tvConvertDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_convert_date_title, "field 'tvConvertDateTitle'", TextView.class);
    target.tvConvertDate = Utils.findRequiredViewAsType(source, R.id.tv_convert_date, "field 'tvConvertDate'", TextView.class);
    target.llConvertDate = Utils.findRequiredViewAsType(source, R.id.ll_convert_date, "field 'llConvertDate'", LinearLayout.class);
    target.tvConvertResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_convert_result_title, "field 'tvConvertResultTitle'", TextView.class);
    target.tvConvertResult = Utils.findRequiredViewAsType(source, R.id.tv_convert_result, "field 'tvConvertResult'", TextView.class);
    target.llDateReversal = Utils.findRequiredViewAsType(source, R.id.ll_date_reversal, "field 'llDateReversal'", LinearLayout.class);
    // The field name differs from its id: radioGroup is looked up under rb_group, so renaming
    // either side means changing this line.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local and nulling the field first makes a second call hit the null
    // check and throw.
    DayCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity keeps no references to the
    // widgets after unbinding. A newly bound field needs a matching line in this list.
    target.ivBack = null;
    target.tvCurrentDate = null;
    target.llCurrentDate = null;
    target.etBeforeDate = null;
    target.tvBeforeDay = null;
    target.ivBeforeDay = null;
    target.tvBeforeDate = null;
    target.etAfterDate = null;
    target.tvAfterDay = null;
    target.ivAfterDay = null;
    target.tvAfterDate = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
    target.cbContains = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.rbPublic = null;
    target.rbLunar = null;
    target.tvConvertDateTitle = null;
    target.tvConvertDate = null;
    target.llConvertDate = null;
    target.tvConvertResultTitle = null;
    target.tvConvertResult = null;
    target.llDateReversal = null;
    target.radioGroup = null;
  }
}
