/*
 * Collects a name and a date for one countdown entry and returns them as one string. Tapping the
 * date text opens a DialogSelectedDate, and its result is written into that text. The confirm tap
 * checks both fields, calls onCallData with type 1 and "name:date", then calls superDismiss. The
 * close icon calls superDismiss without any callback.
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

public class DialogAddDate extends BaseDialog {
    private EditText et_last_date_name;
    private TextView tv_last_date, tv_mark;
    private ImageView iv_close;
    /**
     * Last value returned by the picker; the confirm handler reads the text view, not this field.
     */
    private String date;
    /**
     * Built on the first tap of the date text and reused on later taps, so each instance has one
     * picker with one callback attached.
     */
    private DialogSelectedDate selectedDate;


    private DialogPermission.onClickListener mOnClickListener;


    public DialogAddDate(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // Outside taps and the back key are both turned off, so the user can leave only through
        // the confirm or close controls.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        et_last_date_name = findViewById(R.id.et_last_date_name);
        tv_last_date = findViewById(R.id.tv_last_date);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only tests for zero length, so a name made only of spaces
                // passes this check.
                if (TextUtils.isEmpty(et_last_date_name.getText().toString())) {
                    ToastUtil.showToast("请填写倒数日名称");
                    return;
                }

                if (TextUtils.isEmpty(tv_last_date.getText().toString())) {
                    ToastUtil.showToast("请选择倒数日日期");
                    return;
                }

                if (onCallData != null) {
                    // Example: the name "Trip" and a picked date d give "Trip:" + d; the type
                    // passed from this handler is 1.
                    onCallData.onCall(1, et_last_date_name.getText().toString() + ":" + tv_last_date.getText().toString());
                }

                superDismiss();
            }
        });

        tv_last_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDate == null) {
                    selectedDate = new DialogSelectedDate(getContext());
                    selectedDate.setOnCallData(new OnCallData() {
                        @Override
                        public void onCall(int type, String result) {
                            // The picker's type argument is ignored; only the formatted date
                            // string is kept and shown.
                            date = result;
                            tv_last_date.setText(date);
                        }
                    });
                }
                selectedDate.show();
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
        return R.layout.dialog_add_date;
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
