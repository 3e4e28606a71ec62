/*
 * Finds TaskActivity's six bound views by resource id, casts each to its widget type and assigns
 * it to the matching field; no listeners are attached. unbind nulls those fields and can only
 * succeed once.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvitro.days.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has a different class, naming the
   * field in the message.
   */
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
    target.actionAdd = Utils.findRequiredViewAsType(source, R.id.action_add, "field 'actionAdd'", FrameLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabLayout.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  /**
   * target is nulled before the fields, so a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.actionTitle = null;
    target.actionAdd = null;
    target.topLayout = null;
    target.tabView = null;
    target.rvTask = null;
  }
}
