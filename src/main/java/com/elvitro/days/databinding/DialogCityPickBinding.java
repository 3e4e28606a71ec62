/*
 * Binds the dialog_city_pick layout to a holder with a search EditText and a RecyclerView under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the two children in order and
 * throws naming the first one missing.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class DialogCityPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCitySearch;

  @NonNull
  public final RecyclerView rvCityPick;

  private DialogCityPickBinding(@NonNull LinearLayout rootView, @NonNull EditText etCitySearch,
      @NonNull RecyclerView rvCityPick) {
    this.rootView = rootView;
    this.etCitySearch = etCitySearch;
    this.rvCityPick = rvCityPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is not attached here; attachment happens
    // only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_city_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // If et_city_search is missing, the break happens before rv_city_pick is searched, so only the
    // first absent ID is reported.
    missingId: {
      id = R.id.et_city_search;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.rv_city_pick;
      RecyclerView rvCityPick = ViewBindings.findChildViewById(rootView, id);
      if (rvCityPick == null) {
        break missingId;
      }

      return new DialogCityPickBinding((LinearLayout) rootView, etCitySearch, rvCityPick);
    }
    // getResourceName gives the ID's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
