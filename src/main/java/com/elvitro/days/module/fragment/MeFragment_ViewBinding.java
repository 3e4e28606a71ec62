/*
 * Attaches three views found in source to a MeFragment's fields in the constructor, and sets them
 * back to null in unbind.
 */
package com.elvitro.days.module.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import views.ViewFinder;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.llMe = ViewFinder.findRequiredViewAsType(source, 2131296672, "field 'llMe'", LinearLayout.class);
    target.tvUserName = ViewFinder.findRequiredViewAsType(source, 2131297124, "field 'tvUserName'", TextView.class);
    target.llVip = ViewFinder.findRequiredViewAsType(source, 2131296704, "field 'llVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Calling unbind twice throws here, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, so the fragment keeps no views after unbinding.
    target.llMe = null;
    target.tvUserName = null;
    target.llVip = null;
  }
}
