/*
 * Inflates R.layout.layout_logo_weac straight into a required parent and binds two TextViews found
 * under it. Unlike the other bindings, the root stored here is that parent, passed in as a plain
 * View, so no cast is needed and getRoot returns the container rather than a view made by the
 * inflate call.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class LayoutLogoWeacBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind; after inflate this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvVersionName;

  private LayoutLogoWeacBinding(@NonNull View rootView, @NonNull TextView tv,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoWeacBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null parent at runtime, throwing before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // from parent, so tv and tv_version_name must sit somewhere under it.
    inflater.inflate(R.layout.layout_logo_weac, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLogoWeacBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv is found but tv_version_name is not, id holds R.id.tv_version_name when the break
    // runs, and that name appears in the message.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new LayoutLogoWeacBinding(rootView, tv, tvVersionName);
    }
    // Reached only via a break; id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
