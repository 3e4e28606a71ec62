/*
 * Binds AddSortManagerActivity's widgets, including two RecyclerView lists, from its layout into
 * the activity's fields and clears them again in unbind(). It follows the same cycle: construct
 * after the content view exists, and unbind at most once.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class AddSortManagerActivity_ViewBinding implements Unbinder {
  private AddSortManagerActivity target;

  /**
   * The decor view of the activity's window serves as the root, so this constructor only works
   * once the layout has been set.
   */
  public AddSortManagerActivity_ViewBinding(AddSortManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must resolve to a widget of the stated class under source, or the lookup throws. rvImg
   * and rvBg receive only their view here; this binding sets no adapter or layout manager on them.
   */
  public AddSortManagerActivity_ViewBinding(AddSortManagerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvImgAn = Utils.findRequiredViewAsType(source, R.id.tv_img_an, "field 'tvImgAn'", TextView.class);
    target.llImgAn = Utils.findRequiredViewAsType(source, R.id.ll_img_an, "field 'llImgAn'", LinearLayout.class);
    target.tvBagAn = Utils.findRequiredViewAsType(source, R.id.tv_bag_an, "field 'tvBagAn'", TextView.class);
    target.llBagAn = Utils.findRequiredViewAsType(source, R.id.ll_bag_an, "field 'llBagAn'", LinearLayout.class);
    target.ivImgAn = Utils.findRequiredViewAsType(source, R.id.iv_img_an, "field 'ivImgAn'", ImageView.class);
    target.ivBagAn = Utils.findRequiredViewAsType(source, R.id.iv_bag_an, "field 'ivBagAn'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvDelet = Utils.findRequiredViewAsType(source, R.id.tv_delet, "field 'tvDelet'", TextView.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSortManagerActivity target = this.target;
    // A null target means unbind() already ran. The field is emptied before the view fields, so a
    // second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvImg = null;
    target.rvBg = null;
    target.tvConfirm = null;
    target.tvImgAn = null;
    target.llImgAn = null;
    target.tvBagAn = null;
    target.llBagAn = null;
    target.ivImgAn = null;
    target.ivBagAn = null;
    target.etName = null;
    target.tvDelet = null;
    target.tvSortName = null;
  }
}
