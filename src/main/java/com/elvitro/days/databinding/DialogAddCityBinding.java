/*
 * Binds the dialog_add_city layout to a holder with a close text view, a search field, a
 * CityIndexBar and a RecyclerView. inflate hands the root to bind, which looks these four up in
 * order under the LinearLayout root. It then either builds the holder or throws naming the first
 * missing ID.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.timer.CityIndexBar;

public final class DialogAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCityClose;

  @NonNull
  public final EditText etCitySearch;

  /**
   * Typed as CityIndexBar, so the view with ID index_bar must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CityIndexBar indexBar;

  @NonNull
  public final RecyclerView rvCityPick;

  private DialogAddCityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCityClose,
      @NonNull EditText etCitySearch, @NonNull CityIndexBar indexBar,
      @NonNull RecyclerView rvCityPick) {
    this.rootView = rootView;
    this.btnCityClose = btnCityClose;
    this.etCitySearch = etCitySearch;
    this.indexBar = indexBar;
    this.rvCityPick = rvCityPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order decides which ID is reported when several are absent. With both et_city_search
    // and rv_city_pick missing, id stops at et_city_search.
    missingId: {
      id = R.id.btn_city_close;
      TextView btnCityClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCityClose == null) {
        break missingId;
      }

      id = R.id.et_city_search;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.index_bar;
      CityIndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv_city_pick;
      RecyclerView rvCityPick = ViewBindings.findChildViewById(rootView, id);
      if (rvCityPick == null) {
        break missingId;
      }

      return new DialogAddCityBinding((LinearLayout) rootView, btnCityClose, etCitySearch, indexBar,
          rvCityPick);
    }
    // Turns the int ID into its resource name for the exception text, so the failure names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
