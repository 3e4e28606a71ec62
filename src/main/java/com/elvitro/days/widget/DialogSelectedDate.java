/*
 * Shows a year-month-day wheel picker inside this dialog and reports the chosen day. The picker is
 * built in init with a range from tomorrow to the same calendar day thirty years ahead. Its view
 * is added to ll_layout, and the confirm text asks it for the current selection. The selection
 * arrives in onTimeSelect, which formats it with DateUtil.FORMAT_YMD, calls onCallData with type 0
 * and then calls superDismiss.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvitro.days.R;
import com.elvitro.days.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class DialogSelectedDate extends BaseDialog {
    private ImageView iv_close;
    private TextView tv_mark;
    private String date;
    LinearLayout ll_layout;
    TimePickerView pvTime;

    private DialogPermission.onClickListener mOnClickListener;


    public DialogSelectedDate(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // startDate is moved one day ahead below, so the selectable range begins tomorrow rather
        // than today.
        Calendar startDate = Calendar.getInstance();
        Calendar currentdate = Calendar.getInstance();
        int year = currentdate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0; the +1 here and the -1 in set below cancel out, so endDate
        // keeps today's month.
        int month = currentdate.get(Calendar.MONTH) + 1;
        int day = currentdate.get(Calendar.DATE);
        startDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        // Example: for day d of month m in year y, the range ends on day d of month m in year y+30
        // at the current time of day. When y is a leap year, y+30 is not one, so 29 February rolls
        // over to 1 March under Calendar's default lenient mode.
        endDate.set(year + 30, month - 1, day);

        // The six type flags map to year, month, day, hour, minute and second, so only the three
        // date wheels are shown.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onCallData != null) {
                    onCallData.onCall(0, DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD));
                }
                superDismiss();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期")//标题文字
                .setContentTextSize(16)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isDialog(true)
                .setItemVisibleCount(5)
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTextColorCenter(Color.parseColor("#FF5722")) //设置选中项的颜色
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setDate(currentdate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label。
                .build();

        ll_layout = findViewById(R.id.ll_layout);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        // The picker's view is placed inside this dialog's layout and pvTime.show() is never
        // called, so this dialog's own controls drive it.
        ll_layout.addView(pvTime.getDialogView());

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData makes the picker report its current wheels to onTimeSelect above,
                // which runs the callback and the dismissal.
                pvTime.returnData();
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
        return R.layout.dialog_selected_date;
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
