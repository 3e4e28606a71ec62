/*
 * View binding for the activity_add_decide layout: a back ImageView, a title TextView, an EditText
 * for input and a confirm TextView, all under a LinearLayout root. Callers get an instance through
 * either inflate overload or by passing an existing view to bind. bind checks each of the four ids
 * in turn and stops at the first one that is missing, throwing an exception that names it.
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
 * All fields are final and are set only through the private constructor, so each instance stays
 * tied to the one view tree it was bound from.
 */
public final class ActivityAddDecideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAddDecideBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack,
      @NonNull TextView actionTitle, @NonNull EditText etInput, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.etInput = etInput;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_add_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDecideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the block falls through to the exception as soon as one
    // returns null, so only the first missing id is reported.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only when all four views were found, and the root must be a LinearLayout
      // or the cast throws.
      return new ActivityAddDecideBinding((LinearLayout) rootView, actionBack, actionTitle, etInput,
          tvConfirm);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
