/*
 * Asks for one memorial-day text and returns it through onCallData with type 0 on confirm, then
 * calls superDismiss. An empty field stops the confirm with a toast, and the close icon calls
 * superDismiss without any callback.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.utils.ToastUtil;

public class DialogAddJnr extends BaseDialog {
    private EditText et_mark;
    private TextView tv_mark;
    private ImageView iv_close;

    private DialogPermission.onClickListener mOnClickListener;

    public DialogAddJnr(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        // With cancel and outside-touch dismissal both off, only the confirm and close controls
        // end the dialog.
        setCancelable(false);
        et_mark = findViewById(R.id.et_mark);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only tests for zero length, so text made only of spaces is
                // accepted.
                if (TextUtils.isEmpty(et_mark.getText().toString())) {
                    ToastUtil.showToast("请填写纪念日");
                    return;
                }

                if (onCallData != null) {
                    // Only the raw text is passed; unlike DialogAddDate, no date is joined to it,
                    // and the type here is 0.
                    onCallData.onCall(0, et_mark.getText().toString());
                }

                superDismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.dialog_add_jnr;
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
