/*
 * Connects TomatoActivity's bound fields to views found by id under a source view, and releases
 * them in unbind. Each lookup casts to the field's type. It fails with a message naming the field
 * when the view is absent or of another type.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class TomatoActivity_ViewBinding implements Unbinder {
  private TomatoActivity target;

  public TomatoActivity_ViewBinding(TomatoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TomatoActivity_ViewBinding(TomatoActivity target, View source) {
    // Keeps target so that unbind can later clear the same fields.
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
    target.actionAdd = Utils.findRequiredViewAsType(source, R.id.action_add, "field 'actionAdd'", FrameLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tv7Today = Utils.findRequiredViewAsType(source, R.id.tv_7_today, "field 'tv7Today'", TextView.class);
    target.tvCountToday = Utils.findRequiredViewAsType(source, R.id.tv_count_today, "field 'tvCountToday'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llStatistical = Utils.findRequiredViewAsType(source, R.id.ll_statistical, "field 'llStatistical'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TomatoActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.rvTask = null;
    target.actionBack = null;
    target.actionTitle = null;
    target.actionAdd = null;
    target.topLayout = null;
    target.tvTitle = null;
    target.tvToday = null;
    target.tv7Today = null;
    target.tvCountToday = null;
    target.tvSize = null;
    target.llStatistical = null;
  }
}
