/*
 * Wraps the item_city_letter layout, whose root is itself the letter TextView, so tvLetter and
 * getRoot return the same view. inflate creates the layout and calls bind, which checks for null
 * and casts without any child lookup.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvitro.days.R;

public final class ItemCityLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLetter;

  private ItemCityLetterBinding(@NonNull TextView rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLetterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done here: the root itself must be a TextView, or this cast throws
    // ClassCastException.
    TextView tvLetter = (TextView) rootView;

    return new ItemCityLetterBinding((TextView) rootView, tvLetter);
  }
}
