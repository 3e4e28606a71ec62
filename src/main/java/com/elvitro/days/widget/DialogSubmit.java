/*
 * Confirmation prompt that shows caller-supplied HTML text and runs the caller's click listener on
 * confirm. The constructor stores the hint before init reads it. Confirm invokes the listener set
 * through setOnClickListener, if there is one, and then calls superDismiss. The close text only
 * calls superDismiss.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elvitro.days.R;

public class DialogSubmit extends BaseDialog {
    private TextView tv_close, tv_last_date, tv_mark;
    /**
     * HTML source for the message; Html.fromHtml turns its tags into styled spans for the text
     * view.
     */
    String hint;

    private DialogPermission.onClickListener mOnClickListener;


    public DialogSubmit(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_last_date = findViewById(R.id.tv_last_date);
        tv_mark = findViewById(R.id.tv_mark);
        tv_close = findViewById(R.id.tv_close);

        tv_last_date.setText(Html.fromHtml(hint));

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog reports through the listener rather than through onCallData; with no
                // listener set, confirm only closes the dialog.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }

                superDismiss();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                superDismiss();
            }
        });
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_submit;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }


    public void setOnClickListener(DialogPermission.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick();
    }

}
