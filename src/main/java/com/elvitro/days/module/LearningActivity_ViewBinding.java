/*
 * Binds the activity's view fields with ButterKnife: the constructor looks each id up in a view
 * tree and assigns the result, and unbind clears them again. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type, so the
 * layout must contain all fourteen views. The target is dropped on unbinding, so unbind can
 * succeed only once per binder.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.days.R;

public class LearningActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private LearningActivity target;

    public LearningActivity_ViewBinding(LearningActivity target) {
        // Searches the window's decor view, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LearningActivity_ViewBinding(LearningActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if this lookup fails.
        target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", FrameLayout.class);
        target.actionTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'actionTitle'", TextView.class);
        target.actionRight = Utils.findRequiredViewAsType(source, R.id.action_right, "field 'actionRight'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.llTiming = Utils.findRequiredViewAsType(source, R.id.ll_timing, "field 'llTiming'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.flCountdown = Utils.findRequiredViewAsType(source, R.id.fl_countdown, "field 'flCountdown'", FrameLayout.class);
        target.flTiming = Utils.findRequiredViewAsType(source, R.id.fl_timing, "field 'flTiming'", FrameLayout.class);
        target.llStartTiming = Utils.findRequiredViewAsType(source, R.id.ll_start_timing, "field 'llStartTiming'", LinearLayout.class);
        target.llTimingTop = Utils.findRequiredViewAsType(source, R.id.ll_timing_top, "field 'llTimingTop'", LinearLayout.class);
        target.tvStartTiming = Utils.findRequiredViewAsType(source, R.id.tv_start_timing, "field 'tvStartTiming'", TextView.class);

    }

    @Override
    public void unbind() {
        LearningActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a later call sees null and throws above.
        this.target = null;

        target.actionBack = null;
        target.actionTitle = null;
        target.actionRight = null;
        target.topLayout = null;
        target.tvReset = null;
        target.tvTiming = null;
        target.tvCountdown = null;
        target.llTiming = null;
        target.tvStart = null;
        target.flCountdown = null;
        target.flTiming = null;
        target.llStartTiming = null;
        target.llTimingTop = null;
        target.tvStartTiming = null;
    }
}
