/*
 * Wraps the fragment_card layout in one object holding its LinearLayout root and three children: a
 * FrameLayout, a RecyclerView and a TextView. inflate builds the tree and passes its root to bind,
 * which looks up each child by id and throws naming the first one missing. getRoot returns the
 * tree.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardMenu;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvCardTitle;

  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCardMenu,
      @NonNull RecyclerView rvCards, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.flCardMenu = flCardMenu;
    this.rvCards = rvCards;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout parameters, and attaches by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Checks run fl_card_menu, rv_cards, tv_card_title in that order; if the last two are both
    // missing, only rv_cards is reported.
    missingId: {
      id = R.id.fl_card_menu;
      FrameLayout flCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (flCardMenu == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCardBinding((LinearLayout) rootView, flCardMenu, rvCards, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
