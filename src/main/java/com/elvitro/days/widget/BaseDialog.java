package com.elvitro.days.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvitro.days.R;

/**
 * Base of the app's centred dialogs: the content comes from getContentViewId, init runs once on
 * the first show, and the window takes setWidthScale of the screen width. A non-null enter or exit
 * AnimatorSet is played on the content view.
 */
public abstract class BaseDialog extends Dialog {

    protected OnCallData onCallData;
    private View contentView;

    public BaseDialog(Context context) {
        super(context, R.style.DialogTransparent);
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    /**
     * Share of the screen width the dialog takes, for example 0.9f.
     */
    protected abstract float setWidthScale();

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnimatorSet enter = setEnterAnim();
        if (enter != null) {
            enter.setTarget(contentView);
            enter.start();
        }
    }

    @Override
    public void dismiss() {
        AnimatorSet exit = setExitAnim();
        if (exit == null) {
            superDismiss();
            return;
        }
        exit.setTarget(contentView);
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }
        });
        exit.start();
    }

    /**
     * Closes at once, without the exit animation.
     */
    public void superDismiss() {
        super.dismiss();
    }

    public void setOnCallData(OnCallData onCallData) {
        this.onCallData = onCallData;
    }

    /**
     * Result callback. Dialogs call the form that fits their result, so callers override only that
     * one.
     */
    public interface OnCallData {
        default void onCall(int type, String result) {
        }

        default void onCall(Object obj) {
        }
    }
}
