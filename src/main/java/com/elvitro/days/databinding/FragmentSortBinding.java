/*
 * Holds direct references to the views of the inflated R.layout.fragment_sort hierarchy so callers
 * can reach them without repeated lookups. A caller gets an instance from an inflate overload,
 * which builds the hierarchy and hands its root to bind, or calls bind on a root it already has.
 * bind resolves every id in a fixed order and calls the private constructor only when all of them
 * were found, so each public field of a returned instance is non-null. A missing view stops
 * construction with a NullPointerException naming the first id that could not be found.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

/**
 * Every field is final and set only by the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSortMenu;

  @NonNull
  public final FrameLayout ivSortAdd;

  @NonNull
  public final FrameLayout ivSortSetting;

  @NonNull
  public final LinearLayout llDayCalculator;

  @NonNull
  public final LinearLayout llLifeTime;

  @NonNull
  public final LinearLayout llMilestone;

  @NonNull
  public final LinearLayout llMoodDiary;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llSmallDecisions;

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
  public final LinearLayout llYiyan;

  /**
   * Nothing here sets an adapter or layout manager on this list; those must come from the caller
   * or from the layout itself.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDownDayNum;

  @NonNull
  public final TextView tvEventNum;

  @NonNull
  public final TextView tvMarkDayNum;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvSortTitle;

  /**
   * Typed as Space, so it only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space vYiyan;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null; the values are stored without further checks.
   */
  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSortMenu,
      @NonNull FrameLayout ivSortAdd, @NonNull FrameLayout ivSortSetting,
      @NonNull LinearLayout llDayCalculator, @NonNull LinearLayout llLifeTime,
      @NonNull LinearLayout llMilestone, @NonNull LinearLayout llMoodDiary,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llSmallDecisions,
      @NonNull LinearLayout llTomato, @NonNull LinearLayout llToolPomodoro,
      @NonNull LinearLayout llToolStopwatch, @NonNull LinearLayout llToolTimer,
      @NonNull LinearLayout llToolWorld, @NonNull LinearLayout llYiyan,
      @NonNull RecyclerView rvList, @NonNull TextView tvDownDayNum, @NonNull TextView tvEventNum,
      @NonNull TextView tvMarkDayNum, @NonNull TextView tvSortNum, @NonNull TextView tvSortTitle,
      @NonNull Space vYiyan) {
    this.rootView = rootView;
    this.flSortMenu = flSortMenu;
    this.ivSortAdd = ivSortAdd;
    this.ivSortSetting = ivSortSetting;
    this.llDayCalculator = llDayCalculator;
    this.llLifeTime = llLifeTime;
    this.llMilestone = llMilestone;
    this.llMoodDiary = llMoodDiary;
    this.llNotes = llNotes;
    this.llSmallDecisions = llSmallDecisions;
    this.llTomato = llTomato;
    this.llToolPomodoro = llToolPomodoro;
    this.llToolStopwatch = llToolStopwatch;
    this.llToolTimer = llToolTimer;
    this.llToolWorld = llToolWorld;
    this.llYiyan = llYiyan;
    this.rvList = rvList;
    this.tvDownDayNum = tvDownDayNum;
    this.tvEventNum = tvEventNum;
    this.tvMarkDayNum = tvMarkDayNum;
    this.tvSortNum = tvSortNum;
    this.tvSortTitle = tvSortTitle;
    this.vYiyan = vYiyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout; after an inflate call this is
    // the top of the fragment_sort layout.
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root gets no layout params from a container and
    // stays detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
    // LayoutParams from the parent's type without adding it. With attachToRoot true the inflater
    // would return the parent, so the attach is done separately below and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the failing id. A successful pass returns from inside the block, so
    // the lines after it run only for a missing view.
    missingId: {
      // The checks run in this order, which decides what is reported when several ids are absent;
      // a layout lacking both ll_notes and rv_list reports ll_notes, because it is checked first.
      id = R.id.fl_sort_menu;
      FrameLayout flSortMenu = ViewBindings.findChildViewById(rootView, id);
      if (flSortMenu == null) {
        break missingId;
      }

      id = R.id.iv_sort_add;
      FrameLayout ivSortAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSortAdd == null) {
        break missingId;
      }

      id = R.id.iv_sort_setting;
      FrameLayout ivSortSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSetting == null) {
        break missingId;
      }

      id = R.id.ll_day_calculator;
      LinearLayout llDayCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llDayCalculator == null) {
        break missingId;
      }

      id = R.id.ll_life_time;
      LinearLayout llLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (llLifeTime == null) {
        break missingId;
      }

      id = R.id.ll_milestone;
      LinearLayout llMilestone = ViewBindings.findChildViewById(rootView, id);
      if (llMilestone == null) {
        break missingId;
      }

      id = R.id.ll_mood_diary;
      LinearLayout llMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (llMoodDiary == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_small_decisions;
      LinearLayout llSmallDecisions = ViewBindings.findChildViewById(rootView, id);
      if (llSmallDecisions == null) {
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

      id = R.id.ll_yiyan;
      LinearLayout llYiyan = ViewBindings.findChildViewById(rootView, id);
      if (llYiyan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_down_day_num;
      TextView tvDownDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownDayNum == null) {
        break missingId;
      }

      id = R.id.tv_event_num;
      TextView tvEventNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNum == null) {
        break missingId;
      }

      id = R.id.tv_mark_day_num;
      TextView tvMarkDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkDayNum == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.v_yiyan;
      Space vYiyan = ViewBindings.findChildViewById(rootView, id);
      if (vYiyan == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentSortBinding((LinearLayout) rootView, flSortMenu, ivSortAdd, ivSortSetting,
          llDayCalculator, llLifeTime, llMilestone, llMoodDiary, llNotes, llSmallDecisions,
          llTomato, llToolPomodoro, llToolStopwatch, llToolTimer, llToolWorld, llYiyan, rvList,
          tvDownDayNum, tvEventNum, tvMarkDayNum, tvSortNum, tvSortTitle, vYiyan);
    }
    // getResourceName turns the int id into its readable package:type/entry form, for example a
    // name ending in id/tv_sort_num, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
