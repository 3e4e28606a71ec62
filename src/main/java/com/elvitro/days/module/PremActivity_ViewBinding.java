/*
 * Connects a PremActivity to its layout by looking up eighteen views by resource id, casting each
 * to its widget type and storing it in the activity's fields. Eleven of those views (the back
 * action, the five iv_bz images and the five ll_prem rows) also get a click listener that forwards
 * to the activity's single onClick method. The constructor must run after the activity's content
 * is in place, because every lookup is required. unbind reverses the work once: it nulls the
 * fields, then detaches and forgets the eleven click views.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class PremActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's view fields; unbind sets it to null, which also marks
   * the bindings as cleared.
   */
  private PremActivity target;

  /**
   * Each *ClickView field keeps the view that got a listener, so unbind can detach that exact
   * listener even after the activity's own field has been nulled.
   */
  private View actionBackClickView;

  private View ivBz1ClickView;

  private View llPrem1ClickView;

  private View ivBz2ClickView;

  private View llPrem2ClickView;

  private View ivBz3ClickView;

  private View llPrem3ClickView;

  private View ivBz4ClickView;

  private View llPrem4ClickView;

  private View ivBz5ClickView;

  private View llPrem5ClickView;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * when this is called.
   */
  public PremActivity_ViewBinding(PremActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception when the id is absent or the view is not of the requested
   * class, and the quoted description names the field in that message.
   */
  public PremActivity_ViewBinding(final PremActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field and for the listener, so the field and
    // the click source are always the same object.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", FrameLayout.class);
    actionBackClickView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity must tell the source apart by the
        // id of v.
        target.onClick(v);
      }
    });
    // The title, the top layout and the five iv_cg images are only found and cast; they get no
    // listener and no *ClickView field.
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bz1, "field 'ivBz1' and method 'onClick'");
    target.ivBz1 = Utils.castView(view, R.id.iv_bz1, "field 'ivBz1'", ImageView.class);
    ivBz1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCg1 = Utils.findRequiredViewAsType(source, R.id.iv_cg1, "field 'ivCg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prem1, "field 'llPrem1' and method 'onClick'");
    target.llPrem1 = Utils.castView(view, R.id.ll_prem1, "field 'llPrem1'", LinearLayout.class);
    llPrem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bz2, "field 'ivBz2' and method 'onClick'");
    target.ivBz2 = Utils.castView(view, R.id.iv_bz2, "field 'ivBz2'", ImageView.class);
    ivBz2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCg2 = Utils.findRequiredViewAsType(source, R.id.iv_cg2, "field 'ivCg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prem2, "field 'llPrem2' and method 'onClick'");
    target.llPrem2 = Utils.castView(view, R.id.ll_prem2, "field 'llPrem2'", LinearLayout.class);
    llPrem2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bz3, "field 'ivBz3' and method 'onClick'");
    target.ivBz3 = Utils.castView(view, R.id.iv_bz3, "field 'ivBz3'", ImageView.class);
    ivBz3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCg3 = Utils.findRequiredViewAsType(source, R.id.iv_cg3, "field 'ivCg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prem3, "field 'llPrem3' and method 'onClick'");
    target.llPrem3 = Utils.castView(view, R.id.ll_prem3, "field 'llPrem3'", LinearLayout.class);
    llPrem3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bz4, "field 'ivBz4' and method 'onClick'");
    target.ivBz4 = Utils.castView(view, R.id.iv_bz4, "field 'ivBz4'", ImageView.class);
    ivBz4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCg4 = Utils.findRequiredViewAsType(source, R.id.iv_cg4, "field 'ivCg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prem4, "field 'llPrem4' and method 'onClick'");
    target.llPrem4 = Utils.castView(view, R.id.ll_prem4, "field 'llPrem4'", LinearLayout.class);
    llPrem4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bz5, "field 'ivBz5' and method 'onClick'");
    target.ivBz5 = Utils.castView(view, R.id.iv_bz5, "field 'ivBz5'", ImageView.class);
    ivBz5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCg5 = Utils.findRequiredViewAsType(source, R.id.iv_cg5, "field 'ivCg5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_prem5, "field 'llPrem5' and method 'onClick'");
    target.llPrem5 = Utils.castView(view, R.id.ll_prem5, "field 'llPrem5'", LinearLayout.class);
    llPrem5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is nulled before any field is touched.
   */
  @Override
  public void unbind() {
    PremActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbind.
    target.actionBack = null;
    target.actionTitle = null;
    target.topLayout = null;
    target.ivBz1 = null;
    target.ivCg1 = null;
    target.llPrem1 = null;
    target.ivBz2 = null;
    target.ivCg2 = null;
    target.llPrem2 = null;
    target.ivBz3 = null;
    target.ivCg3 = null;
    target.llPrem3 = null;
    target.ivBz4 = null;
    target.ivCg4 = null;
    target.llPrem4 = null;
    target.ivBz5 = null;
    target.ivCg5 = null;
    target.llPrem5 = null;

    // Each listener captured target, so clearing it drops the view's path back to the activity;
    // the view field is nulled afterwards so this object also lets go of it.
    actionBackClickView.setOnClickListener(null);
    actionBackClickView = null;
    ivBz1ClickView.setOnClickListener(null);
    ivBz1ClickView = null;
    llPrem1ClickView.setOnClickListener(null);
    llPrem1ClickView = null;
    ivBz2ClickView.setOnClickListener(null);
    ivBz2ClickView = null;
    llPrem2ClickView.setOnClickListener(null);
    llPrem2ClickView = null;
    ivBz3ClickView.setOnClickListener(null);
    ivBz3ClickView = null;
    llPrem3ClickView.setOnClickListener(null);
    llPrem3ClickView = null;
    ivBz4ClickView.setOnClickListener(null);
    ivBz4ClickView = null;
    llPrem4ClickView.setOnClickListener(null);
    llPrem4ClickView = null;
    ivBz5ClickView.setOnClickListener(null);
    ivBz5ClickView = null;
    llPrem5ClickView.setOnClickListener(null);
    llPrem5ClickView = null;
  }
}
