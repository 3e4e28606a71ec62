/*
 * View binding for the activity_add_small_record layout, holding a note EditText, a back ImageView
 * and five TextViews (confirm, day, delete, sort name and week) under a LinearLayout root. Either
 * inflate overload builds the view tree and then calls bind, and bind can also be used on a tree
 * that was already inflated. bind requires all seven children and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * The class is final, and each field is set once by the constructor from the lookups in bind.
 */
public final class ActivityAddSmallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvWeek;

  /**
   * The constructor is private, so a binding can be created only through bind after all seven
   * views have been confirmed present.
   */
  private ActivityAddSmallRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull TextView tvDay,
      @NonNull TextView tvDelet, @NonNull TextView tvSortName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvDelet = tvDelet;
    this.tvSortName = tvSortName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSmallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the new root detached, because it passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSmallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_small_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSmallRecordBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and each one sets id before it searches so that the failure
    // message below names the right view.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = ViewBindings.findChildViewById(rootView, id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // All seven views were found at this point, and the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityAddSmallRecordBinding((LinearLayout) rootView, etNote, ivBack, tvConfirm,
          tvDay, tvDelet, tvSortName, tvWeek);
    }
    // The exception message is built from the full resource name of the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
