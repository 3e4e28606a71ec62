/*
 * Wraps the widget_event_list layout. inflate turns the layout resource into a view tree and
 * passes it to bind, which finds the list and the three TextViews under the root and keeps them in
 * final public fields. The root itself, cast to RelativeLayout, is stored twice, as the private
 * rootView and as eventListRoot, so both refer to one object. Binding either returns an object
 * with every field set or throws a NullPointerException naming the first view it could not find.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout eventListRoot;

  @NonNull
  public final ListView lvEvents;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final TextView tvListEmpty;

  @NonNull
  public final TextView tvListTitle;

  private WidgetEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout eventListRoot, @NonNull ListView lvEvents,
      @NonNull TextView tvListCount, @NonNull TextView tvListEmpty, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.eventListRoot = eventListRoot;
    this.lvEvents = lvEvents;
    this.tvListCount = tvListCount;
    this.tvListEmpty = tvListEmpty;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the add happens below only when asked. For that reason attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the fixed order below, and the first null breaks out past the return.
    // Only that id reaches the message: if both tv_list_count and tv_list_title are missing, only
    // tv_list_count is named.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child
      // lookup.
      RelativeLayout eventListRoot = (RelativeLayout) rootView;

      id = R.id.lv_events;
      ListView lvEvents = ViewBindings.findChildViewById(rootView, id);
      if (lvEvents == null) {
        break missingId;
      }

      id = R.id.tv_list_count;
      TextView tvListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListCount == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new WidgetEventListBinding((RelativeLayout) rootView, eventListRoot, lvEvents,
          tvListCount, tvListEmpty, tvListTitle);
    }
    // This is reached only after a failed lookup. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
