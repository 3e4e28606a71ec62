/*
 * Binds the dialog_bag layout, rooted in a RelativeLayout, to a holder with a close image, a
 * RecyclerView and a text view. Either inflate overload feeds its root to bind, which checks the
 * three IDs in order and throws on the first one absent.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class DialogBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TextView tvPhotoSel;

  private DialogBagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBg, @NonNull TextView tvPhotoSel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBg = rvBg;
    this.tvPhotoSel = tvPhotoSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Example: if rv_bg is absent, iv_close is found, id becomes R.id.rv_bg, the break skips the
    // constructor, and the exception names rv_bg.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_photo_sel;
      TextView tvPhotoSel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSel == null) {
        break missingId;
      }

      // All three views are non-null here; the root cast needs the top view to be a
      // RelativeLayout.
      return new DialogBagBinding((RelativeLayout) rootView, ivClose, rvBg, tvPhotoSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
