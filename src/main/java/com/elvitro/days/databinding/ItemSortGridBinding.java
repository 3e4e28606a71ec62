/*
 * Gives typed access to the CardView root of R.layout.item_sort_grid and to its five children, one
 * ImageView and four TextViews. Either inflate overload creates the tree and hands it to bind, or
 * a caller passes an existing tree to bind directly. bind resolves each child by id and throws if
 * any one of them is absent.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemSortGridBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvState;

  private ItemSortGridBinding(@NonNull CardView rootView, @NonNull ImageView ivSortName,
      @NonNull TextView tvDate, @NonNull TextView tvMale, @NonNull TextView tvSortName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivSortName = ivSortName;
    this.tvDate = tvDate;
    this.tvMale = tvMale;
    this.tvSortName = tvSortName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true, addView
    // attaches the row afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.item_sort_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if iv_sort_name is found but tv_date is not, id
    // still holds R.id.tv_date when the break runs, so the message names tv_date and the later ids
    // are never checked.
    missingId: {
      id = R.id.iv_sort_name;
      ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
      if (ivSortName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Any root type other than CardView fails this cast with ClassCastException.
      return new ItemSortGridBinding((CardView) rootView, ivSortName, tvDate, tvMale, tvSortName,
          tvState);
    }
    // Only runs after a break, when id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
