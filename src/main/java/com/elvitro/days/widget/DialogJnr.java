/*
 * Entry menu that lets the user add either a memorial day or a countdown date. Each choice lazily
 * opens its own child dialog. The child's result is forwarded unchanged to this dialog's
 * onCallData, the SHOW_ADD_JNR flag is written through SPUtils, and this dialog's superDismiss is
 * called. The memorial path stores false after forwarding, while the date path stores true before
 * forwarding. The close icon dismisses with no callback and no flag change.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.utils.SPUtils;

public class DialogJnr extends BaseDialog {

    private TextView tv_last_date, tv_mark;
    private ImageView iv_close;
    /**
     * Each child dialog is created on its first tap and reused, so it keeps a single callback
     * bound to this dialog.
     */
    private DialogAddJnr dialogAddJnr;
    private DialogAddDate dialogAddDate;


    private DialogPermission.onClickListener mOnClickListener;


    public DialogJnr(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_last_date = findViewById(R.id.tv_last_date);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogAddJnr == null) {
                    dialogAddJnr = new DialogAddJnr(getContext());
                    dialogAddJnr.setOnCallData(new OnCallData() {
                        @Override
                        public void onCall(int type, String result) {
                            if (onCallData != null) {
                                // The child's type (0 from DialogAddJnr) and its text pass through
                                // as they are, so the caller can tell the two paths apart by type.
                                onCallData.onCall(type, result);
                            }
                            SPUtils.putBoolean(getContext(), "SHOW_ADD_JNR", false);
                            // Closes this menu from inside the child's callback; the child then
                            // calls its own superDismiss once the callback returns.
                            superDismiss();
                        }
                    });
                }
                dialogAddJnr.show();
            }
        });

        tv_last_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogAddDate == null) {
                    dialogAddDate = new DialogAddDate(getContext());
                    dialogAddDate.setOnCallData(new OnCallData() {
                        @Override
                        public void onCall(int type, String result) {
                            // A date entry stores true, before the callback that shows it reads it.
                            SPUtils.putBoolean(getContext(), "SHOW_ADD_JNR", true);
                            // The type 1 and the "name:date" string from DialogAddDate reach the
                            // caller unchanged.
                            if (onCallData != null) {
                                onCallData.onCall(type, result);
                            }
                            superDismiss();
                        }
                    });
                }
                dialogAddDate.show();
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
        return R.layout.dialog_jnr;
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
