/*
 * Maps the activity_pomodoro layout to typed fields: LinearLayout buttons and containers, an
 * EditText, a FrameLayout, a PomodoroRingView, twelve TextViews and four nested
 * ItemPomoStepBinding objects for included rows. The inflate overloads create the view tree and
 * pass it to bind. bind looks up every required child by ID in a fixed order and breaks out at the
 * first missing one to throw with its resource name. For each of the four rows it first finds the
 * included root view and then binds it with ItemPomoStepBinding, so those fields hold bindings
 * rather than views. Only when every lookup succeeds does bind call the private constructor, so
 * each field is set once and is non-null.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.timer.PomodoroRingView;

public final class ActivityPomodoroBinding implements ViewBinding {
  /**
   * The layout root, identical to the view bind received, cast to LinearLayout and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final PomodoroRingView ring;

  /**
   * Unlike the view fields, this holds a binding object for an included row; the same holds for
   * rowRounds, rowShort and rowWork, each built from its own separately found row view.
   */
  @NonNull
  public final ItemPomoStepBinding rowLong;

  @NonNull
  public final ItemPomoStepBinding rowRounds;

  @NonNull
  public final ItemPomoStepBinding rowShort;

  @NonNull
  public final ItemPomoStepBinding rowWork;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvHistoryEmpty;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvSaveDay;

  @NonNull
  public final TextView tvSettingLock;

  @NonNull
  public final TextView tvStartIcon;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTodayMin;

  /**
   * Takes 26 references in the order bind passes them; because many share a type (twelve
   * TextViews, six LinearLayouts besides the root, four row bindings), two swapped arguments would
   * still compile but would point fields at the wrong views.
   */
  private ActivityPomodoroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnReset,
      @NonNull LinearLayout btnSkip, @NonNull LinearLayout btnStart, @NonNull EditText etTask,
      @NonNull FrameLayout flBack, @NonNull LinearLayout llCycle, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSettings, @NonNull PomodoroRingView ring,
      @NonNull ItemPomoStepBinding rowLong, @NonNull ItemPomoStepBinding rowRounds,
      @NonNull ItemPomoStepBinding rowShort, @NonNull ItemPomoStepBinding rowWork,
      @NonNull TextView tvClock, @NonNull TextView tvCycle, @NonNull TextView tvGiveUp,
      @NonNull TextView tvHistoryEmpty, @NonNull TextView tvPhase, @NonNull TextView tvSaveDay,
      @NonNull TextView tvSettingLock, @NonNull TextView tvStartIcon,
      @NonNull TextView tvStartLabel, @NonNull TextView tvTaskHint,
      @NonNull TextView tvTodayCount, @NonNull TextView tvTodayMin) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.etTask = etTask;
    this.flBack = flBack;
    this.llCycle = llCycle;
    this.llHistory = llHistory;
    this.llSettings = llSettings;
    this.ring = ring;
    this.rowLong = rowLong;
    this.rowRounds = rowRounds;
    this.rowShort = rowShort;
    this.rowWork = rowWork;
    this.tvClock = tvClock;
    this.tvCycle = tvCycle;
    this.tvGiveUp = tvGiveUp;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvPhase = tvPhase;
    this.tvSaveDay = tvSaveDay;
    this.tvSettingLock = tvSettingLock;
    this.tvStartIcon = tvStartIcon;
    this.tvStartLabel = tvStartLabel;
    this.tvTaskHint = tvTaskHint;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayMin = tvTodayMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPomodoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_pomodoro, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ActivityPomodoroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run from btn_reset through tv_today_min; if both btn_skip and tv_clock were missing,
    // btn_skip would be reported because it comes first.
    missingId: {
      id = R.id.btn_reset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_task;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayout llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ring;
      // Assigning to a PomodoroRingView variable means the ring entry in the layout must be that
      // class or a subclass, otherwise the assignment throws ClassCastException.
      PomodoroRingView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.row_long;
      // Looked up as a plain View because only the included row's root is needed at this point;
      // that root is handed to ItemPomoStepBinding.bind below.
      View rowLong = ViewBindings.findChildViewById(rootView, id);
      if (rowLong == null) {
        break missingId;
      }
      // The call happens before the remaining lookups run, so an exception thrown inside it leaves
      // bind directly, bypassing the missingId handler and every later check.
      ItemPomoStepBinding binding_rowLong = ItemPomoStepBinding.bind(rowLong);

      id = R.id.row_rounds;
      View rowRounds = ViewBindings.findChildViewById(rootView, id);
      if (rowRounds == null) {
        break missingId;
      }
      ItemPomoStepBinding binding_rowRounds = ItemPomoStepBinding.bind(rowRounds);

      id = R.id.row_short;
      View rowShort = ViewBindings.findChildViewById(rootView, id);
      if (rowShort == null) {
        break missingId;
      }
      ItemPomoStepBinding binding_rowShort = ItemPomoStepBinding.bind(rowShort);

      id = R.id.row_work;
      View rowWork = ViewBindings.findChildViewById(rootView, id);
      if (rowWork == null) {
        break missingId;
      }
      ItemPomoStepBinding binding_rowWork = ItemPomoStepBinding.bind(rowWork);

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_history_empty;
      TextView tvHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_save_day;
      TextView tvSaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDay == null) {
        break missingId;
      }

      id = R.id.tv_setting_lock;
      TextView tvSettingLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLock == null) {
        break missingId;
      }

      id = R.id.tv_start_icon;
      TextView tvStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_hint;
      TextView tvTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHint == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_today_min;
      TextView tvTodayMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMin == null) {
        break missingId;
      }

      // Reached only after all lookups and the four row bindings have succeeded; casting the root
      // to LinearLayout is the one remaining step that can fail.
      return new ActivityPomodoroBinding((LinearLayout) rootView, btnReset, btnSkip, btnStart,
          etTask, flBack, llCycle, llHistory, llSettings, ring, binding_rowLong, binding_rowRounds,
          binding_rowShort, binding_rowWork, tvClock, tvCycle, tvGiveUp, tvHistoryEmpty, tvPhase,
          tvSaveDay, tvSettingLock, tvStartIcon, tvStartLabel, tvTaskHint, tvTodayCount, tvTodayMin
          );
    }
    // Example message: "Missing required view with ID: com.elvitro.days:id/tv_clock".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or either inflate overload see it without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
