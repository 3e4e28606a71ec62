/*
 * Binds LockMainActivity's view fields for ButterKnife: the constructor looks up each id in a
 * source view and assigns the cast result to the matching package-private field, and unbind clears
 * those fields again. ButterKnife.bind(this) in the activity finds this class by its name, so
 * every field added with @BindView needs a matching lookup and reset here.
 */
package com.elvitro.days.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class LockMainActivity_ViewBinding implements Unbinder {
  private LockMainActivity target;

  public LockMainActivity_ViewBinding(LockMainActivity target) {
    // With no source given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LockMainActivity_ViewBinding(LockMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, and the quoted field name goes
    // into that message.
    target.flTimer = Utils.findRequiredViewAsType(source, R.id.fl_timer, "field 'flTimer'", FrameLayout.class);
    target.flCountdown = Utils.findRequiredViewAsType(source, R.id.fl_countdown, "field 'flCountdown'", FrameLayout.class);
    target.flTask = Utils.findRequiredViewAsType(source, R.id.fl_task, "field 'flTask'", FrameLayout.class);
    target.flLearning = Utils.findRequiredViewAsType(source, R.id.fl_learning, "field 'flLearning'", FrameLayout.class);
    target.flLock = Utils.findRequiredViewAsType(source, R.id.fl_lock, "field 'flLock'", FrameLayout.class);
    target.flSetting = Utils.findRequiredViewAsType(source, R.id.fl_setting, "field 'flSetting'", FrameLayout.class);
    target.tvJnr = Utils.findRequiredViewAsType(source, R.id.tv_jnr, "field 'tvJnr'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvAmPm = Utils.findRequiredViewAsType(source, R.id.tv_am_pm, "field 'tvAmPm'", TextView.class);
  }

  @Override
  public void unbind() {
    LockMainActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity link is dropped along with the view references.
    this.target = null;

    target.flTimer = null;
    target.flCountdown = null;
    target.flTask = null;
    target.flLearning = null;
    target.flLock = null;
    target.flSetting = null;
    target.tvJnr = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvAmPm = null;
  }
}
