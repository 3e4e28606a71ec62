/*
 * Finds TimingActivity's seven bound views by resource id, casts each to its widget type and
 * stores it in the activity's fields. No click listeners are set here; the activity attaches its
 * own. unbind nulls the same seven fields and throws if called again.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class TimingActivity_ViewBinding implements Unbinder {
  private TimingActivity target;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content has
   * been set.
   */
  public TimingActivity_ViewBinding(TimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched widget class makes the lookup throw, with the quoted description
   * naming the field.
   */
  public TimingActivity_ViewBinding(TimingActivity target, View source) {
    this.target = target;

    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    target.rvTiming = Utils.findRequiredViewAsType(source, R.id.rv_timing, "field 'rvTiming'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second unbind throws "Bindings already cleared." rather
   * than touching the activity again.
   */
  @Override
  public void unbind() {
    TimingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.actionTitle = null;
    target.topLayout = null;
    target.tvStart = null;
    target.tvTiming = null;
    target.rvTiming = null;
    target.tvReset = null;
  }
}
