/*
 * Holds the views of the item_poster_style layout, including the custom SquareBox and
 * PosterCardView types from the share package, along with an image view and two text views, under
 * a LinearLayout root. inflate creates the layout and passes its root to bind, which resolves each
 * child by ID and fails on the first missing one. Unlike ItemPosterBgBinding, which uses the same
 * box ID, box here is typed as SquareBox.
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
import com.elvitro.days.share.PosterCardView;
import com.elvitro.days.share.SquareBox;

public final class ItemPosterStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SquareBox, so the view under R.id.box in this layout must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SquareBox box;

  @NonNull
  public final PosterCardView card;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  private ItemPosterStyleBinding(@NonNull LinearLayout rootView, @NonNull SquareBox box,
      @NonNull PosterCardView card, @NonNull ImageView ivCheck, @NonNull TextView tvMark,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.box = box;
    this.card = card;
    this.ivCheck = ivCheck;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the call returns the item root; attaching, when requested, is
    // done after inflation.
    View root = inflater.inflate(R.layout.item_poster_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup returns the view cast to the declared type, so a wrong class throws at the
    // assignment, while a missing view breaks out with id set to its ID.
    missingId: {
      id = R.id.box;
      SquareBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.card;
      // PosterCardView is a custom view; it must be present under this ID for the binding to
      // succeed.
      PosterCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemPosterStyleBinding((LinearLayout) rootView, box, card, ivCheck, tvMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
