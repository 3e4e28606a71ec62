/*
 * Gives direct access to the name and time text views of the item_city_pick layout. The inflate
 * overloads create the layout and hand its root to bind. bind finds tv_pick_name and then
 * tv_pick_time, building the holder only when both exist and otherwise throwing with the missing
 * view's resource name.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemCityPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPickName;

  @NonNull
  public final TextView tvPickTime;

  private ItemCityPickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPickName,
      @NonNull TextView tvPickTime) {
    this.rootView = rootView;
    this.tvPickName = tvPickName;
    this.tvPickTime = tvPickTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_pick, parent, false);
    // Inflation used attachToRoot false, so attaching is done here; with attachToParent true, a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the exception while id still names that
    // view. If tv_pick_name is missing, tv_pick_time is never searched.
    missingId: {
      id = R.id.tv_pick_name;
      TextView tvPickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickName == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      return new ItemCityPickBinding((LinearLayout) rootView, tvPickName, tvPickTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
