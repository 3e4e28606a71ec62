/*
 * Holds typed references to the views of the nav_header_main layout so callers avoid repeated ID
 * lookups. Both inflate overloads end in bind, and a caller can also hand an already inflated view
 * straight to bind. bind looks up eleven child views by ID in a fixed order and, only if all are
 * found, builds an instance whose final fields point at them. The first absent ID aborts with an
 * exception naming it. The root is a NestedScrollView returned by getRoot, and llRoot is a
 * separate child found by ID.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llDayCalculator;

  @NonNull
  public final LinearLayout llMenuSort;

  @NonNull
  public final LinearLayout llMoodDiary;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTomato;

  @NonNull
  public final LinearLayout llToolPomodoro;

  @NonNull
  public final LinearLayout llToolStopwatch;

  @NonNull
  public final LinearLayout llToolTimer;

  @NonNull
  public final LinearLayout llToolWorld;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vBar;

  /**
   * Private, so instances come only from bind, after every view has been found. The arguments are
   * positional and nine share the LinearLayout type, so reordering them in the bind call would
   * still compile but would wire the wrong views.
   */
  private NavHeaderMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llDayCalculator, @NonNull LinearLayout llMenuSort,
      @NonNull LinearLayout llMoodDiary, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTomato, @NonNull LinearLayout llToolPomodoro,
      @NonNull LinearLayout llToolStopwatch, @NonNull LinearLayout llToolTimer,
      @NonNull LinearLayout llToolWorld, @NonNull RecyclerView rvList, @NonNull View vBar) {
    this.rootView = rootView;
    this.llDayCalculator = llDayCalculator;
    this.llMenuSort = llMenuSort;
    this.llMoodDiary = llMoodDiary;
    this.llRoot = llRoot;
    this.llTomato = llTomato;
    this.llToolPomodoro = llToolPomodoro;
    this.llToolStopwatch = llToolStopwatch;
    this.llToolTimer = llToolTimer;
    this.llToolWorld = llToolWorld;
    this.rvList = rvList;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. Attaching happens by hand
    // because inflating with attach set to true returns the parent rather than the root that bind
    // needs.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.ll_day_calculator;
      // Lookups stop at the first miss: if ll_day_calculator is found but ll_menu_sort is not, the
      // block is left with id equal to R.id.ll_menu_sort, and the later views are never searched.
      LinearLayout llDayCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llDayCalculator == null) {
        break missingId;
      }

      id = R.id.ll_menu_sort;
      LinearLayout llMenuSort = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSort == null) {
        break missingId;
      }

      id = R.id.ll_mood_diary;
      LinearLayout llMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (llMoodDiary == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_tomato;
      LinearLayout llTomato = ViewBindings.findChildViewById(rootView, id);
      if (llTomato == null) {
        break missingId;
      }

      id = R.id.ll_tool_pomodoro;
      LinearLayout llToolPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (llToolPomodoro == null) {
        break missingId;
      }

      id = R.id.ll_tool_stopwatch;
      LinearLayout llToolStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (llToolStopwatch == null) {
        break missingId;
      }

      id = R.id.ll_tool_timer;
      LinearLayout llToolTimer = ViewBindings.findChildViewById(rootView, id);
      if (llToolTimer == null) {
        break missingId;
      }

      id = R.id.ll_tool_world;
      LinearLayout llToolWorld = ViewBindings.findChildViewById(rootView, id);
      if (llToolWorld == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a NestedScrollView, so bind
      // must receive this layout's root, not an inner view.
      return new NavHeaderMainBinding((NestedScrollView) rootView, llDayCalculator, llMenuSort,
          llMoodDiary, llRoot, llTomato, llToolPomodoro, llToolStopwatch, llToolTimer, llToolWorld,
          rvList, vBar);
    }
    // getResourceName gives the package:type/entry form, so the case traced above yields a message
    // ending in id/ll_menu_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
