/*
 * Binds the dialog_event_sort layout to a holder with a cancel text view and two parallel groups,
 * ascending and descending. Each group is a LinearLayout row, a mark image, and title and subtitle
 * text views. Either inflate overload passes its root to bind, which looks up the nine children in
 * a fixed order under the LinearLayout root. The holder is built only when all nine are found;
 * otherwise the first missing ID is reported in a NullPointerException.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class DialogEventSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSortCancel;

  @NonNull
  public final ImageView ivSortAscMark;

  @NonNull
  public final ImageView ivSortDescMark;

  @NonNull
  public final LinearLayout laySortAsc;

  @NonNull
  public final LinearLayout laySortDesc;

  @NonNull
  public final TextView tvSortAscSub;

  @NonNull
  public final TextView tvSortAscTitle;

  @NonNull
  public final TextView tvSortDescSub;

  @NonNull
  public final TextView tvSortDescTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private DialogEventSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSortCancel,
      @NonNull ImageView ivSortAscMark, @NonNull ImageView ivSortDescMark,
      @NonNull LinearLayout laySortAsc, @NonNull LinearLayout laySortDesc,
      @NonNull TextView tvSortAscSub, @NonNull TextView tvSortAscTitle,
      @NonNull TextView tvSortDescSub, @NonNull TextView tvSortDescTitle) {
    this.rootView = rootView;
    this.btnSortCancel = btnSortCancel;
    this.ivSortAscMark = ivSortAscMark;
    this.ivSortDescMark = ivSortDescMark;
    this.laySortAsc = laySortAsc;
    this.laySortDesc = laySortDesc;
    this.tvSortAscSub = tvSortAscSub;
    this.tvSortAscTitle = tvSortAscTitle;
    this.tvSortDescSub = tvSortDescSub;
    this.tvSortDescTitle = tvSortDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; when attachToParent is true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_event_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order from btn_sort_cancel to tv_sort_desc_title. For example, if
    // lay_sort_asc is missing, three lookups succeed, id is R.id.lay_sort_asc at the break, and
    // the remaining five are never searched.
    missingId: {
      id = R.id.btn_sort_cancel;
      TextView btnSortCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSortCancel == null) {
        break missingId;
      }

      id = R.id.iv_sort_asc_mark;
      ImageView ivSortAscMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSortAscMark == null) {
        break missingId;
      }

      id = R.id.iv_sort_desc_mark;
      ImageView ivSortDescMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDescMark == null) {
        break missingId;
      }

      id = R.id.lay_sort_asc;
      LinearLayout laySortAsc = ViewBindings.findChildViewById(rootView, id);
      if (laySortAsc == null) {
        break missingId;
      }

      id = R.id.lay_sort_desc;
      LinearLayout laySortDesc = ViewBindings.findChildViewById(rootView, id);
      if (laySortDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort_asc_sub;
      TextView tvSortAscSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSortAscSub == null) {
        break missingId;
      }

      id = R.id.tv_sort_asc_title;
      TextView tvSortAscTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortAscTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_desc_sub;
      TextView tvSortDescSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDescSub == null) {
        break missingId;
      }

      id = R.id.tv_sort_desc_title;
      TextView tvSortDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDescTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogEventSortBinding((LinearLayout) rootView, btnSortCancel, ivSortAscMark,
          ivSortDescMark, laySortAsc, laySortDesc, tvSortAscSub, tvSortAscTitle, tvSortDescSub,
          tvSortDescTitle);
    }
    // Resolves the failing int ID to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
