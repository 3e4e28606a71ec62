/*
 * Binds the activity_add_sort_manager layout, giving typed non-null access to its widgets,
 * including two RecyclerView instances. inflate creates the view tree, using the parent only for
 * layout parameters, attaches it when asked, and passes the root to bind. bind checks every
 * required id and builds the binding only when all are present. A missing id stops binding with a
 * NullPointerException that names it, and the root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * Fields are final and set once through the private constructor, so a binding always refers to the
 * single tree that bind resolved.
 */
public final class ActivityAddSortManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBagAn;

  @NonNull
  public final ImageView ivImgAn;

  @NonNull
  public final LinearLayout llBagAn;

  @NonNull
  public final LinearLayout llImgAn;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvBagAn;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvImgAn;

  @NonNull
  public final TextView tvSortName;

  private ActivityAddSortManagerBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivBagAn, @NonNull ImageView ivImgAn,
      @NonNull LinearLayout llBagAn, @NonNull LinearLayout llImgAn, @NonNull RecyclerView rvBg,
      @NonNull RecyclerView rvImg, @NonNull TextView tvBagAn, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelet, @NonNull TextView tvImgAn, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivBagAn = ivBagAn;
    this.ivImgAn = ivImgAn;
    this.llBagAn = llBagAn;
    this.llImgAn = llImgAn;
    this.rvBg = rvBg;
    this.rvImg = rvImg;
    this.tvBagAn = tvBagAn;
    this.tvConfirm = tvConfirm;
    this.tvDelet = tvDelet;
    this.tvImgAn = tvImgAn;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSortManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSortManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so the returned view is the
    // layout's root whichever way attachToParent is set. A true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_sort_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSortManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bag_an;
      ImageView ivBagAn = ViewBindings.findChildViewById(rootView, id);
      if (ivBagAn == null) {
        break missingId;
      }

      id = R.id.iv_img_an;
      ImageView ivImgAn = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAn == null) {
        break missingId;
      }

      id = R.id.ll_bag_an;
      LinearLayout llBagAn = ViewBindings.findChildViewById(rootView, id);
      if (llBagAn == null) {
        break missingId;
      }

      id = R.id.ll_img_an;
      LinearLayout llImgAn = ViewBindings.findChildViewById(rootView, id);
      if (llImgAn == null) {
        break missingId;
      }

      // Only the presence and type of the RecyclerView are checked; no adapter or layout manager
      // is set here.
      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_bag_an;
      TextView tvBagAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBagAn == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delet;
      TextView tvDelet = ViewBindings.findChildViewById(rootView, id);
      if (tvDelet == null) {
        break missingId;
      }

      id = R.id.tv_img_an;
      TextView tvImgAn = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAn == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Casting the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAddSortManagerBinding((LinearLayout) rootView, etName, ivBack, ivBagAn,
          ivImgAn, llBagAn, llImgAn, rvBg, rvImg, tvBagAn, tvConfirm, tvDelet, tvImgAn, tvSortName);
    }
    // id still holds the value assigned just before the failed lookup. For example, a missing
    // rv_img yields a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
