/*
 * Binds MainActivity's four groups of icon, text and container layout, plus a NoScrollViewPager,
 * from its layout into the activity, and releases them in unbind(). Build the binding after the
 * content view is set, then unbind once; a second unbind throws.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;
import com.elvitro.days.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The window's decor view is the search root, so the content view must be set before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each widget must exist under source with the listed class, or the lookup throws and leaves
   * earlier fields already assigned.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ivAccounts = Utils.findRequiredViewAsType(source, R.id.iv_accounts, "field 'ivAccounts'", AppCompatImageView.class);
    target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tvAccounts'", AppCompatTextView.class);
    target.layAccounts = Utils.findRequiredViewAsType(source, R.id.lay_accounts, "field 'layAccounts'", LinearLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", AppCompatImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", AppCompatTextView.class);
    target.laySort = Utils.findRequiredViewAsType(source, R.id.lay_sort, "field 'laySort'", LinearLayout.class);
    target.ivCal = Utils.findRequiredViewAsType(source, R.id.iv_cal, "field 'ivCal'", AppCompatImageView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", AppCompatTextView.class);
    target.layCal = Utils.findRequiredViewAsType(source, R.id.lay_cal, "field 'layCal'", LinearLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", AppCompatImageView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
    target.layProfile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'layProfile'", LinearLayout.class);
    // noScrollViewPager is found under view_pager, a different name from its field, so both must
    // change together.
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target before nulling the fields makes a repeated unbind throw here
    // rather than run again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops all thirteen view references, matching the constructor's assignments one
    // for one.
    target.ivAccounts = null;
    target.tvAccounts = null;
    target.layAccounts = null;
    target.ivSort = null;
    target.tvSort = null;
    target.laySort = null;
    target.ivCal = null;
    target.tvCal = null;
    target.layCal = null;
    target.ivProfile = null;
    target.tvProfile = null;
    target.layProfile = null;
    target.noScrollViewPager = null;
  }
}
