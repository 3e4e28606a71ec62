/*
 * Connects AddSortActivity's view fields to the widgets of its layout, then detaches them later.
 * Building the binding looks up each widget by resource id under a root view and writes it
 * straight into a field of the activity. unbind() reverses this by dropping every one of those
 * references and forgetting the activity. The calls must come in that order: construct once after
 * the layout is in place, then unbind at most once, because a second unbind throws.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class AddSortActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; the constructor sets it and unbind() clears it, so
   * null means the bindings are already gone.
   */
  private AddSortActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup fails.
   */
  public AddSortActivity_ViewBinding(AddSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each widget under source and assigns it to the matching activity field, so those
   * fields must be visible to this package. Every lookup is required: a missing id, or a widget of
   * another class, makes it throw, and the quoted text such as field 'ivBack' names the field in
   * the error. Fields assigned before the failure stay set.
   */
  public AddSortActivity_ViewBinding(AddSortActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.switchMale = Utils.findRequiredViewAsType(source, R.id.switch_male, "field 'switchMale'", Switch.class);
    target.llDayCalculator = Utils.findRequiredViewAsType(source, R.id.ll_day_calculator, "field 'llDayCalculator'", LinearLayout.class);
    target.ivSortImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_img, "field 'ivSortImg'", ImageView.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    target.llSortName = Utils.findRequiredViewAsType(source, R.id.ll_sort_name, "field 'llSortName'", LinearLayout.class);
    target.switchHomeShow = Utils.findRequiredViewAsType(source, R.id.switch_home_show, "field 'switchHomeShow'", Switch.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", Switch.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    target.llRepeat = Utils.findRequiredViewAsType(source, R.id.ll_repeat, "field 'llRepeat'", LinearLayout.class);
    target.switchNumber = Utils.findRequiredViewAsType(source, R.id.switch_number, "field 'switchNumber'", Switch.class);
    target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llHomeShow = Utils.findRequiredViewAsType(source, R.id.ll_home_show, "field 'llHomeShow'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llEndDateSwitch = Utils.findRequiredViewAsType(source, R.id.ll_end_date_switch, "field 'llEndDateSwitch'", LinearLayout.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.swEndDate = Utils.findRequiredViewAsType(source, R.id.sw_end_date, "field 'swEndDate'", Switch.class);
    target.switchPhoneHomeShow = Utils.findRequiredViewAsType(source, R.id.switch_phone_home_show, "field 'switchPhoneHomeShow'", Switch.class);
    target.llPhoneHomeShow = Utils.findRequiredViewAsType(source, R.id.ll_phone_home_show, "field 'llPhoneHomeShow'", LinearLayout.class);
    target.tvAddPhoneHomeShow = Utils.findRequiredViewAsType(source, R.id.tv_add_phone_home_show, "field 'tvAddPhoneHomeShow'", TextView.class);
    target.tvSortBag = Utils.findRequiredViewAsType(source, R.id.tv_sort_bag, "field 'tvSortBag'", TextView.class);
    target.llBag = Utils.findRequiredViewAsType(source, R.id.ll_bag, "field 'llBag'", LinearLayout.class);
    target.switchTheme = Utils.findRequiredViewAsType(source, R.id.switch_theme, "field 'switchTheme'", Switch.class);
    target.llTheme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'llTheme'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local and the field cleared before the view fields are nulled,
    // so a repeated call finds null and throws instead of clearing twice.
    AddSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the activity no longer holds widgets of the layout once it is
    // unbound. This list mirrors the constructor's assignments one for one, so a field added there
    // needs a line here too.
    target.ivBack = null;
    target.etName = null;
    target.tvDate = null;
    target.switchMale = null;
    target.llDayCalculator = null;
    target.ivSortImg = null;
    target.tvSortName = null;
    target.llSortName = null;
    target.switchHomeShow = null;
    target.switchTop = null;
    target.tvRepeat = null;
    target.llRepeat = null;
    target.switchNumber = null;
    target.tvDelet = null;
    target.tvConfirm = null;
    target.llHomeShow = null;
    target.llTop = null;
    target.llNumber = null;
    target.tvTitleName = null;
    target.llEndDateSwitch = null;
    target.llEndDate = null;
    target.tvEndDate = null;
    target.swEndDate = null;
    target.switchPhoneHomeShow = null;
    target.llPhoneHomeShow = null;
    target.tvAddPhoneHomeShow = null;
    target.tvSortBag = null;
    target.llBag = null;
    target.switchTheme = null;
    target.llTheme = null;
  }
}
