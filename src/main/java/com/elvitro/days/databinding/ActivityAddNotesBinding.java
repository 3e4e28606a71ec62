/*
 * View binding for the activity_add_notes layout: a note EditText, back, delete and save
 * ImageViews, and count and title TextViews inside a LinearLayout root. The inflate overloads
 * create the view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the six children one after another and, on the first missing one, throws
 * NullPointerException carrying that id's resource name.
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
 * Each instance is immutable and wraps exactly one inflated activity_add_notes tree.
 */
public final class ActivityAddNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotesDelete;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only through bind, which passes it views already checked to be
   * non-null.
   */
  private ActivityAddNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotesDelete, @NonNull ImageView ivSave,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.ivNotesDelete = ivNotesDelete;
    this.ivSave = ivSave;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet part
    // of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotesBinding bind(@NonNull View rootView) {
    int id;
    // The search order follows the field order, and the first null result ends the block with id
    // set to the id that was searched last.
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

      id = R.id.iv_notes_delete;
      ImageView ivNotesDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesDelete == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six views exist; the root view must be a LinearLayout or the
      // cast throws.
      return new ActivityAddNotesBinding((LinearLayout) rootView, etNote, ivBack, ivNotesDelete,
          ivSave, tvNum, tvTitle);
    }
    // The message names the missing view by its full resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
