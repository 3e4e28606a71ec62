/*
 * Wraps a view tree inflated from the activity_add_sort layout and exposes its widgets as typed,
 * non-null fields, so callers avoid repeated lookups. Either inflate overload builds the tree and
 * then hands its root to bind. bind can also be called directly on a tree that already exists. It
 * resolves every required id below that root and constructs the instance only if all of them are
 * found. If any id is absent, binding ends with a NullPointerException naming that id, so a
 * binding that is returned has every field set. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * Instances are immutable: all fields are final and are assigned once by the private constructor,
 * which only bind calls. The references therefore stay tied to the one view tree that was bound.
 */
public final class ActivityAddSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSortColor;

  @NonNull
  public final ImageView ivSortImg;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llDayCalculator;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEndDateSwitch;

  @NonNull
  public final LinearLayout llHomeShow;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPhoneHomeShow;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llSortColor;

  @NonNull
  public final LinearLayout llSortName;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Switch swEndDate;

  @NonNull
  public final Switch switchHomeShow;

  @NonNull
  public final Switch switchMale;

  @NonNull
  public final Switch switchNumber;

  @NonNull
  public final Switch switchPhoneHomeShow;

  @NonNull
  public final Switch switchTheme;

  @NonNull
  public final Switch switchTop;

  @NonNull
  public final TextView tvAddPhoneHomeShow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSortBag;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Takes the root plus each resolved widget in field declaration order and stores them unchanged.
   * It performs no checks of its own and relies on bind having already rejected missing views.
   */
  private ActivityAddSortBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNote, @NonNull ImageView ivBack, @NonNull ImageView ivSortColor,
      @NonNull ImageView ivSortImg, @NonNull LinearLayout llBag,
      @NonNull LinearLayout llDayCalculator, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llEndDateSwitch, @NonNull LinearLayout llHomeShow,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llPhoneHomeShow,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llSortColor,
      @NonNull LinearLayout llSortName, @NonNull LinearLayout llTheme, @NonNull LinearLayout llTop,
      @NonNull Switch swEndDate, @NonNull Switch switchHomeShow, @NonNull Switch switchMale,
      @NonNull Switch switchNumber, @NonNull Switch switchPhoneHomeShow, @NonNull Switch switchTheme,
      @NonNull Switch switchTop, @NonNull TextView tvAddPhoneHomeShow, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvDelet, @NonNull TextView tvEndDate,
      @NonNull TextView tvRepeat, @NonNull TextView tvSortBag, @NonNull TextView tvSortName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.ivSortColor = ivSortColor;
    this.ivSortImg = ivSortImg;
    this.llBag = llBag;
    this.llDayCalculator = llDayCalculator;
    this.llEndDate = llEndDate;
    this.llEndDateSwitch = llEndDateSwitch;
    this.llHomeShow = llHomeShow;
    this.llNumber = llNumber;
    this.llPhoneHomeShow = llPhoneHomeShow;
    this.llRepeat = llRepeat;
    this.llSortColor = llSortColor;
    this.llSortName = llSortName;
    this.llTheme = llTheme;
    this.llTop = llTop;
    this.swEndDate = swEndDate;
    this.switchHomeShow = switchHomeShow;
    this.switchMale = switchMale;
    this.switchNumber = switchNumber;
    this.switchPhoneHomeShow = switchPhoneHomeShow;
    this.switchTheme = switchTheme;
    this.switchTop = switchTop;
    this.tvAddPhoneHomeShow = tvAddPhoneHomeShow;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDelet = tvDelet;
    this.tvEndDate = tvEndDate;
    this.tvRepeat = tvRepeat;
    this.tvSortBag = tvSortBag;
    this.tvSortName = tvSortName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always left to addView below. This keeps the inflated root, not the parent, as the view
    // that is returned and bound.
    View root = inflater.inflate(R.layout.activity_add_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups in bind search only below the root, so
    // attaching does not change what is found.
    return bind(root);
  }

  @NonNull
  public static ActivityAddSortBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup, so after a break it
    // still holds the id that failed.
    int id;
    // The labeled block acts as a single failure exit. Each null lookup breaks out of it to the
    // error path, while full success returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      // For example, if et_name is found but et_note is not, this check breaks with id equal to
      // R.id.et_note, and the exception message names that entry.
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sort_color;
      ImageView ivSortColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSortColor == null) {
        break missingId;
      }

      id = R.id.iv_sort_img;
      ImageView ivSortImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSortImg == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_day_calculator;
      LinearLayout llDayCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llDayCalculator == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_end_date_switch;
      LinearLayout llEndDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llEndDateSwitch == null) {
        break missingId;
      }

      id = R.id.ll_home_show;
      LinearLayout llHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (llHomeShow == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_phone_home_show;
      LinearLayout llPhoneHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneHomeShow == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_sort_color;
      LinearLayout llSortColor = ViewBindings.findChildViewById(rootView, id);
      if (llSortColor == null) {
        break missingId;
      }

      id = R.id.ll_sort_name;
      LinearLayout llSortName = ViewBindings.findChildViewById(rootView, id);
      if (llSortName == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Switch widgets use the same pattern. findChildViewById is generic, so the declared local
      // type decides the cast. A view with a matching id but a different class fails here with
      // ClassCastException rather than returning null.
      id = R.id.sw_end_date;
      Switch swEndDate = ViewBindings.findChildViewById(rootView, id);
      if (swEndDate == null) {
        break missingId;
      }

      id = R.id.switch_home_show;
      Switch switchHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (switchHomeShow == null) {
        break missingId;
      }

      id = R.id.switch_male;
      Switch switchMale = ViewBindings.findChildViewById(rootView, id);
      if (switchMale == null) {
        break missingId;
      }

      id = R.id.switch_number;
      Switch switchNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchNumber == null) {
        break missingId;
      }

      id = R.id.switch_phone_home_show;
      Switch switchPhoneHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoneHomeShow == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      Switch switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.switch_top;
      Switch switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.tv_add_phone_home_show;
      TextView tvAddPhoneHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoneHomeShow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = ViewBindings.findChildViewById(rootView, id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_sort_bag;
      TextView tvSortBag = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBag == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast requires the layout's root to
      // be a LinearLayout; otherwise it throws ClassCastException instead of returning.
      return new ActivityAddSortBinding((LinearLayout) rootView, etName, etNote, ivBack,
          ivSortColor, ivSortImg, llBag, llDayCalculator, llEndDate, llEndDateSwitch, llHomeShow,
          llNumber, llPhoneHomeShow, llRepeat, llSortColor, llSortName, llTheme, llTop, swEndDate,
          switchHomeShow, switchMale, switchNumber, switchPhoneHomeShow, switchTheme, switchTop,
          tvAddPhoneHomeShow, tvConfirm, tvDate, tvDelet, tvEndDate, tvRepeat, tvSortBag,
          tvSortName, tvTitleName);
    }
    // Converts the failing numeric id into its full resource name in package:type/entry form, so
    // the message identifies the view by its layout id rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned, so the @NonNull field
    // annotations hold for every instance callers receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
