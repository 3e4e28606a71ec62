/*
 * Connects twenty-one view fields of the fragment to views found in its inflated layout and
 * releases them on demand. The constructor resolves every id under the supplied root and assigns
 * the typed result directly to the fragment's non-private fields. unbind checks that the binding
 * is still live, drops the fragment reference and sets those same fields to null, so it must
 * follow construction and can run only once.
 */
package com.elvitro.days.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class XingzuoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards signals that the binding is
   * spent.
   */
  private XingzuoFragment target;

  /**
   * source must already contain all twenty-one ids. Lookups run in order and stop at the first
   * missing id or class mismatch with an exception naming the field, leaving the earlier fields
   * assigned.
   */
  public XingzuoFragment_ViewBinding(XingzuoFragment target, View source) {
    this.target = target;

    target.ivXingzuoIcon = Utils.findRequiredViewAsType(source, R.id.iv_xingzuo_icon, "field 'ivXingzuoIcon'", AppCompatImageView.class);
    target.tvXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvXingzuo'", TextView.class);
    target.ivSwitchXingzuo = Utils.findRequiredViewAsType(source, R.id.iv_switch_xingzuo, "field 'ivSwitchXingzuo'", ImageView.class);
    target.tvXingzuoDate = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_date, "field 'tvXingzuoDate'", TextView.class);
    target.xingzuo = Utils.findRequiredViewAsType(source, R.id.xingzuo, "field 'xingzuo'", LinearLayout.class);
    // Five lookups from here on expect RatingBar; replacing any of those layout views with another
    // widget class makes this constructor throw.
    target.rbAiqingExponent = Utils.findRequiredViewAsType(source, R.id.rb_aiqing_exponent, "field 'rbAiqingExponent'", RatingBar.class);
    target.rbJiankangExponent = Utils.findRequiredViewAsType(source, R.id.rb_jiankang_exponent, "field 'rbJiankangExponent'", RatingBar.class);
    target.rbShiyeExponent = Utils.findRequiredViewAsType(source, R.id.rb_shiye_exponent, "field 'rbShiyeExponent'", RatingBar.class);
    target.rbCaiyunExponent = Utils.findRequiredViewAsType(source, R.id.rb_caiyun_exponent, "field 'rbCaiyunExponent'", RatingBar.class);
    target.rbXingzuoExponent = Utils.findRequiredViewAsType(source, R.id.rb_xingzuo_exponent, "field 'rbXingzuoExponent'", RatingBar.class);
    target.llExponent = Utils.findRequiredViewAsType(source, R.id.ll_exponent, "field 'llExponent'", LinearLayout.class);
    target.tvXingzuoColor = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_color, "field 'tvXingzuoColor'", TextView.class);
    target.tvXingzuoNum = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_num, "field 'tvXingzuoNum'", TextView.class);
    target.tvXingzuoName = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_name, "field 'tvXingzuoName'", TextView.class);
    target.llXingyun = Utils.findRequiredViewAsType(source, R.id.ll_xingyun, "field 'llXingyun'", LinearLayout.class);
    // This id name also appears in the sort fragment's binding, but each binding searches only its
    // own source view, so the two lists are resolved separately.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llXingzuoColor = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo_color, "field 'llXingzuoColor'", LinearLayout.class);
    target.tvXingzuoDirection = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo_direction, "field 'tvXingzuoDirection'", TextView.class);
    target.llXingzuoNum = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo_num, "field 'llXingzuoNum'", LinearLayout.class);
    target.llXingzuoDirection = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo_direction, "field 'llXingzuoDirection'", LinearLayout.class);
    target.llXingzuoName = Utils.findRequiredViewAsType(source, R.id.ll_xingzuo_name, "field 'llXingzuoName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XingzuoFragment target = this.target;
    // Throws when called a second time, because the first call has already cleared the stored
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty-one fields the constructor set; this list has to stay in step with
    // the constructor.
    target.ivXingzuoIcon = null;
    target.tvXingzuo = null;
    target.ivSwitchXingzuo = null;
    target.tvXingzuoDate = null;
    target.xingzuo = null;
    target.rbAiqingExponent = null;
    target.rbJiankangExponent = null;
    target.rbShiyeExponent = null;
    target.rbCaiyunExponent = null;
    target.rbXingzuoExponent = null;
    target.llExponent = null;
    target.tvXingzuoColor = null;
    target.tvXingzuoNum = null;
    target.tvXingzuoName = null;
    target.llXingyun = null;
    target.rvList = null;
    target.llXingzuoColor = null;
    target.tvXingzuoDirection = null;
    target.llXingzuoNum = null;
    target.llXingzuoDirection = null;
    target.llXingzuoName = null;
  }
}
