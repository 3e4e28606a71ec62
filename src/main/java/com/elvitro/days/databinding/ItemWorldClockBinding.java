/*
 * Gives typed access to the FrameLayout root of R.layout.item_world_clock and its six children: an
 * ImageView, a LinearLayout and four TextViews. The inflate overloads create the tree and delegate
 * to bind, which looks up each child by id and throws NullPointerException naming the first one it
 * cannot find. Because the fields are final, refreshing a row means writing into these same views,
 * not rebinding them.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemWorldClockBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCityDelete;

  @NonNull
  public final LinearLayout cityCard;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityPeriod;

  @NonNull
  public final TextView tvCityRegion;

  @NonNull
  public final TextView tvCityTime;

  /**
   * Only bind calls this, and only after all six child lookups have succeeded.
   */
  private ItemWorldClockBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCityDelete,
      @NonNull LinearLayout cityCard, @NonNull TextView tvCityName, @NonNull TextView tvCityPeriod,
      @NonNull TextView tvCityRegion, @NonNull TextView tvCityTime) {
    this.rootView = rootView;
    this.btnCityDelete = btnCityDelete;
    this.cityCard = cityCard;
    this.tvCityName = tvCityName;
    this.tvCityPeriod = tvCityPeriod;
    this.tvCityRegion = tvCityRegion;
    this.tvCityTime = tvCityTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that suit
    // that parent; the explicit addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_city_delete is checked first and tv_city_time last. If only tv_city_region is missing,
    // the first three lookups succeed, id is left at R.id.tv_city_region, and tv_city_time is
    // never searched.
    missingId: {
      id = R.id.btn_city_delete;
      ImageView btnCityDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCityDelete == null) {
        break missingId;
      }

      id = R.id.city_card;
      LinearLayout cityCard = ViewBindings.findChildViewById(rootView, id);
      if (cityCard == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_period;
      TextView tvCityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_city_region;
      TextView tvCityRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRegion == null) {
        break missingId;
      }

      id = R.id.tv_city_time;
      TextView tvCityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTime == null) {
        break missingId;
      }

      // The bound root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemWorldClockBinding((FrameLayout) rootView, btnCityDelete, cityCard, tvCityName,
          tvCityPeriod, tvCityRegion, tvCityTime);
    }
    // Reached only through a break; id identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
