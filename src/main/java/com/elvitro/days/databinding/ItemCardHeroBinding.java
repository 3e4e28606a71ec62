/*
 * Holds the four views of the inflated R.layout.item_card_hero layout under a LinearLayout root.
 * inflate builds the layout and passes its root to bind, which finds fl_card_hero, ll_filters,
 * tv_guide and tv_hero_sub in that order and builds the binding only if all four exist; the first
 * one missing raises a NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemCardHeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardHero;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHeroSub;

  /**
   * Reached only from bind, after all four views were found non-null.
   */
  private ItemCardHeroBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCardHero,
      @NonNull LinearLayout llFilters, @NonNull TextView tvGuide, @NonNull TextView tvHeroSub) {
    this.rootView = rootView;
    this.flCardHero = flCardHero;
    this.llFilters = llFilters;
    this.tvGuide = tvGuide;
    this.tvHeroSub = tvHeroSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root, which bind
    // needs, instead of the parent; the parent still supplies LayoutParams, and a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHeroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break out of this block leaves it naming the
    // missing view for the message below.
    missingId: {
      id = R.id.fl_card_hero;
      FrameLayout flCardHero = ViewBindings.findChildViewById(rootView, id);
      if (flCardHero == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hero_sub;
      TextView tvHeroSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroSub == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when all four
      // lookups succeeded.
      return new ItemCardHeroBinding((LinearLayout) rootView, flCardHero, llFilters, tvGuide,
          tvHeroSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
