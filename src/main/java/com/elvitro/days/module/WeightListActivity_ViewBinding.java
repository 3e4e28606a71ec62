/*
 * Wires the views of a WeightListActivity layout into that activity's fields and later clears them
 * again. The constructor looks up each view in source by its numeric id and expected type and
 * stores it on target. unbind releases the target and nulls the same fields, and it can succeed
 * only once per binding.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import views.ViewFinder;

public class WeightListActivity_ViewBinding implements Unbinder {
  private WeightListActivity target;

  @UiThread
  public WeightListActivity_ViewBinding(WeightListActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.findRequiredViewAsType(source, 2131296565, "field 'ivBack'", ImageView.class);
    target.tvSortName = ViewFinder.findRequiredViewAsType(source, 2131297106, "field 'tvSortName'", TextView.class);
    target.rvList = ViewFinder.findRequiredViewAsType(source, 2131296851, "field 'rvList'", RecyclerView.class);
    target.tv_confirm = ViewFinder.findRequiredViewAsType(source, 2131297038, "field 'tv_confirm'", TextView.class);
    target.llEmpty = ViewFinder.findRequiredViewAsType(source, 2131296656, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightListActivity target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.tvSortName = null;
    target.rvList = null;
    target.tv_confirm = null;
    target.llEmpty = null;
  }
}
