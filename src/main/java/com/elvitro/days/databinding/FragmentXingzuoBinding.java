/*
 * Holds direct references to the views of the inflated R.layout.fragment_xingzuo hierarchy,
 * including five RatingBars, a list and a nested LinearLayout bound as xingzuo. A caller uses
 * inflate, which builds the layout and passes its root to bind, or calls bind on an existing root.
 * bind looks up each id in a fixed order and builds the instance through the private constructor
 * only after all of them were found, so no field of a returned binding is null. The first id that
 * cannot be found aborts with a NullPointerException carrying that id's resource name.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * Immutable once built: all fields are final and assigned only in the constructor.
 */
public final class FragmentXingzuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchXingzuo;

  /**
   * Declared as AppCompatImageView rather than plain ImageView, so the view in the layout under
   * iv_xingzuo_icon must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivXingzuoIcon;

  @NonNull
  public final LinearLayout llExponent;

  @NonNull
  public final LinearLayout llXingyun;

  @NonNull
  public final LinearLayout llXingzuoColor;

  @NonNull
  public final LinearLayout llXingzuoDirection;

  @NonNull
  public final LinearLayout llXingzuoName;

  @NonNull
  public final LinearLayout llXingzuoNum;

  @NonNull
  public final RatingBar rbAiqingExponent;

  @NonNull
  public final RatingBar rbCaiyunExponent;

  @NonNull
  public final RatingBar rbJiankangExponent;

  @NonNull
  public final RatingBar rbShiyeExponent;

  @NonNull
  public final RatingBar rbXingzuoExponent;

  /**
   * Nothing here sets an adapter or layout manager on this list; those have to come from the
   * caller or the layout.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvXingzuoColor;

  @NonNull
  public final TextView tvXingzuoDate;

  @NonNull
  public final TextView tvXingzuoDirection;

  @NonNull
  public final TextView tvXingzuoName;

  @NonNull
  public final TextView tvXingzuoNum;

  /**
   * A LinearLayout found by the id xingzuo somewhere below the root, distinct from rootView
   * itself.
   */
  @NonNull
  public final LinearLayout xingzuo;

  /**
   * Private so every instance comes from bind, after each argument has been confirmed non-null.
   */
  private FragmentXingzuoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchXingzuo, @NonNull AppCompatImageView ivXingzuoIcon,
      @NonNull LinearLayout llExponent, @NonNull LinearLayout llXingyun,
      @NonNull LinearLayout llXingzuoColor, @NonNull LinearLayout llXingzuoDirection,
      @NonNull LinearLayout llXingzuoName, @NonNull LinearLayout llXingzuoNum,
      @NonNull RatingBar rbAiqingExponent, @NonNull RatingBar rbCaiyunExponent,
      @NonNull RatingBar rbJiankangExponent, @NonNull RatingBar rbShiyeExponent,
      @NonNull RatingBar rbXingzuoExponent, @NonNull RecyclerView rvList,
      @NonNull TextView tvXingzuo, @NonNull TextView tvXingzuoColor,
      @NonNull TextView tvXingzuoDate, @NonNull TextView tvXingzuoDirection,
      @NonNull TextView tvXingzuoName, @NonNull TextView tvXingzuoNum,
      @NonNull LinearLayout xingzuo) {
    this.rootView = rootView;
    this.ivSwitchXingzuo = ivSwitchXingzuo;
    this.ivXingzuoIcon = ivXingzuoIcon;
    this.llExponent = llExponent;
    this.llXingyun = llXingyun;
    this.llXingzuoColor = llXingzuoColor;
    this.llXingzuoDirection = llXingzuoDirection;
    this.llXingzuoName = llXingzuoName;
    this.llXingzuoNum = llXingzuoNum;
    this.rbAiqingExponent = rbAiqingExponent;
    this.rbCaiyunExponent = rbCaiyunExponent;
    this.rbJiankangExponent = rbJiankangExponent;
    this.rbShiyeExponent = rbShiyeExponent;
    this.rbXingzuoExponent = rbXingzuoExponent;
    this.rvList = rvList;
    this.tvXingzuo = tvXingzuo;
    this.tvXingzuoColor = tvXingzuoColor;
    this.tvXingzuoDate = tvXingzuoDate;
    this.tvXingzuoDirection = tvXingzuoDirection;
    this.tvXingzuoName = tvXingzuoName;
    this.tvXingzuoNum = tvXingzuoNum;
    this.xingzuo = xingzuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no container layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create suitable LayoutParams for the root;
    // attachToRoot stays false because the inflater would otherwise return the parent, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_xingzuo, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXingzuoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup so that, after a break out of this block, it names the
    // view that was missing; reaching the end of the block returns, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.iv_switch_xingzuo;
      // The result is cast to the declared local type when it is assigned, so a view whose class
      // does not match that type throws ClassCastException here rather than reporting it as
      // missing.
      ImageView ivSwitchXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchXingzuo == null) {
        break missingId;
      }

      id = R.id.iv_xingzuo_icon;
      AppCompatImageView ivXingzuoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXingzuoIcon == null) {
        break missingId;
      }

      id = R.id.ll_exponent;
      LinearLayout llExponent = ViewBindings.findChildViewById(rootView, id);
      if (llExponent == null) {
        break missingId;
      }

      id = R.id.ll_xingyun;
      LinearLayout llXingyun = ViewBindings.findChildViewById(rootView, id);
      if (llXingyun == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo_color;
      LinearLayout llXingzuoColor = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuoColor == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo_direction;
      LinearLayout llXingzuoDirection = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuoDirection == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo_name;
      LinearLayout llXingzuoName = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuoName == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo_num;
      LinearLayout llXingzuoNum = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuoNum == null) {
        break missingId;
      }

      // The five RatingBar lookups run in this order, so if rb_caiyun_exponent and
      // rb_shiye_exponent were both absent, only rb_caiyun_exponent would appear in the exception
      // message.
      id = R.id.rb_aiqing_exponent;
      RatingBar rbAiqingExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbAiqingExponent == null) {
        break missingId;
      }

      id = R.id.rb_caiyun_exponent;
      RatingBar rbCaiyunExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbCaiyunExponent == null) {
        break missingId;
      }

      id = R.id.rb_jiankang_exponent;
      RatingBar rbJiankangExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbJiankangExponent == null) {
        break missingId;
      }

      id = R.id.rb_shiye_exponent;
      RatingBar rbShiyeExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbShiyeExponent == null) {
        break missingId;
      }

      id = R.id.rb_xingzuo_exponent;
      RatingBar rbXingzuoExponent = ViewBindings.findChildViewById(rootView, id);
      if (rbXingzuoExponent == null) {
        break missingId;
      }

      // The rv_list id is searched only below this root, so any view sharing that id elsewhere in
      // the app does not affect the result.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_color;
      TextView tvXingzuoColor = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoColor == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_date;
      TextView tvXingzuoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoDate == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_direction;
      TextView tvXingzuoDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoDirection == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_name;
      TextView tvXingzuoName = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoName == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_num;
      TextView tvXingzuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoNum == null) {
        break missingId;
      }

      id = R.id.xingzuo;
      LinearLayout xingzuo = ViewBindings.findChildViewById(rootView, id);
      if (xingzuo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type gets through every lookup
      // and then fails with ClassCastException.
      return new FragmentXingzuoBinding((LinearLayout) rootView, ivSwitchXingzuo, ivXingzuoIcon,
          llExponent, llXingyun, llXingzuoColor, llXingzuoDirection, llXingzuoName, llXingzuoNum,
          rbAiqingExponent, rbCaiyunExponent, rbJiankangExponent, rbShiyeExponent, rbXingzuoExponent,
          rvList, tvXingzuo, tvXingzuoColor, tvXingzuoDate, tvXingzuoDirection, tvXingzuoName,
          tvXingzuoNum, xingzuo);
    }
    // Converts the failing int id to its package:type/entry resource name, for example a name
    // ending in id/tv_xingzuo_num, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
