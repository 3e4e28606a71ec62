/*
 * Binds the item_festival layout, whose root is a CardView, exposing one LinearLayout and six text
 * views by their IDs. inflate creates the layout and passes its root to bind. bind resolves all
 * seven children in a fixed order and throws at the first missing one, so a returned binding has
 * every field set.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ItemFestivalBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llFestivalDays;

  @NonNull
  public final TextView tvFestivalDate;

  @NonNull
  public final TextView tvFestivalDays;

  @NonNull
  public final TextView tvFestivalIcon;

  @NonNull
  public final TextView tvFestivalName;

  @NonNull
  public final TextView tvFestivalPrefix;

  @NonNull
  public final TextView tvFestivalUnit;

  /**
   * Takes the root plus seven children in the same order bind looks them up; only bind calls it.
   */
  private ItemFestivalBinding(@NonNull CardView rootView, @NonNull LinearLayout llFestivalDays,
      @NonNull TextView tvFestivalDate, @NonNull TextView tvFestivalDays,
      @NonNull TextView tvFestivalIcon, @NonNull TextView tvFestivalName,
      @NonNull TextView tvFestivalPrefix, @NonNull TextView tvFestivalUnit) {
    this.rootView = rootView;
    this.llFestivalDays = llFestivalDays;
    this.tvFestivalDate = tvFestivalDate;
    this.tvFestivalDays = tvFestivalDays;
    this.tvFestivalIcon = tvFestivalIcon;
    this.tvFestivalName = tvFestivalName;
    this.tvFestivalPrefix = tvFestivalPrefix;
    this.tvFestivalUnit = tvFestivalUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation. When attachToParent is true the root is added
    // below with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id equal to the failed lookup.
    // If tv_festival_icon is missing, the exception names it, and tv_festival_name,
    // tv_festival_prefix and tv_festival_unit are never searched.
    missingId: {
      id = R.id.ll_festival_days;
      LinearLayout llFestivalDays = ViewBindings.findChildViewById(rootView, id);
      if (llFestivalDays == null) {
        break missingId;
      }

      id = R.id.tv_festival_date;
      TextView tvFestivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDate == null) {
        break missingId;
      }

      id = R.id.tv_festival_days;
      TextView tvFestivalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDays == null) {
        break missingId;
      }

      id = R.id.tv_festival_icon;
      TextView tvFestivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalIcon == null) {
        break missingId;
      }

      id = R.id.tv_festival_name;
      TextView tvFestivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalName == null) {
        break missingId;
      }

      id = R.id.tv_festival_prefix;
      TextView tvFestivalPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalPrefix == null) {
        break missingId;
      }

      id = R.id.tv_festival_unit;
      TextView tvFestivalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalUnit == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new ItemFestivalBinding((CardView) rootView, llFestivalDays, tvFestivalDate,
          tvFestivalDays, tvFestivalIcon, tvFestivalName, tvFestivalPrefix, tvFestivalUnit);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
