/*
 * Binds ten view fields of the sort fragment to views in its inflated layout and clears them
 * again, following the same Unbinder pattern. The constructor fills the fragment's fields from ids
 * found under the root view, and unbind nulls them and forgets the fragment.
 */
package com.elvitro.days.module.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  /**
   * Each required lookup throws if its id is absent from source or the view is not the named
   * class. The add and settings controls are both looked up as FrameLayout, so the layout must use
   * that container class, or a subclass, for them.
   */
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    target.ivSortAdd = Utils.findRequiredViewAsType(source, R.id.iv_sort_add, "field 'ivSortAdd'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llDayCalculator = Utils.findRequiredViewAsType(source, R.id.ll_day_calculator, "field 'llDayCalculator'", LinearLayout.class);
    target.ivSortSetting = Utils.findRequiredViewAsType(source, R.id.iv_sort_setting, "field 'ivSortSetting'", FrameLayout.class);
    target.tvSortNum = Utils.findRequiredViewAsType(source, R.id.tv_sort_num, "field 'tvSortNum'", TextView.class);
    target.tvEventNum = Utils.findRequiredViewAsType(source, R.id.tv_event_num, "field 'tvEventNum'", TextView.class);
    target.tvMarkDayNum = Utils.findRequiredViewAsType(source, R.id.tv_mark_day_num, "field 'tvMarkDayNum'", TextView.class);
    target.tvDownDayNum = Utils.findRequiredViewAsType(source, R.id.tv_down_day_num, "field 'tvDownDayNum'", TextView.class);
    target.llMilestone = Utils.findRequiredViewAsType(source, R.id.ll_milestone, "field 'llMilestone'", LinearLayout.class);
    target.llTomato = Utils.findRequiredViewAsType(source, R.id.ll_tomato, "field 'llTomato'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind finds the reference already cleared and throws here, before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortAdd = null;
    target.rvList = null;
    target.llDayCalculator = null;
    target.ivSortSetting = null;
    target.tvSortNum = null;
    target.tvEventNum = null;
    target.tvMarkDayNum = null;
    target.tvDownDayNum = null;
    target.llMilestone = null;
    target.llTomato = null;
  }
}
