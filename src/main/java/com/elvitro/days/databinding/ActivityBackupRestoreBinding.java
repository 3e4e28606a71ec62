/*
 * Binds the backup and restore screen. inflate creates R.layout.activity_backup_restore and passes
 * the root to bind, and callers may also call bind on a root they inflated themselves. bind
 * resolves a back image, a title and the two TextViews with ids btn_backup and btn_restore. It
 * keeps them in final fields and exposes the root LinearLayout through getRoot.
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

public final class ActivityBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final TextView actionTitle;

  /**
   * Typed as TextView; if the layout declares a class under btn_backup that is not a TextView, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView btnBackup;

  @NonNull
  public final TextView btnRestore;

  private ActivityBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBack, @NonNull TextView actionTitle, @NonNull TextView btnBackup,
      @NonNull TextView btnRestore) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so adding getRoot to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backup_restore, parent, false);
    // The view is inflated detached and added here by hand, so the method always returns the
    // layout root; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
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

      id = R.id.btn_backup;
      TextView btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBackupRestoreBinding((LinearLayout) rootView, actionBack, actionTitle,
          btnBackup, btnRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
