/*
 * Shows a non-cancelable dialog that embeds a wheel picker limited to hours, minutes and seconds.
 * init builds the picker, adds its view to ll_layout and wires two buttons. tv_mark makes the
 * picker return its value; onTimeSelect formats that value with DateUtil.FORMAT_HMS, passes it
 * with code 0 to the inherited onCallData, then dismisses. tv_close dismisses with no callback.
 * The isLock flag set at construction only changes the confirm label.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvitro.days.R;
import com.elvitro.days.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class DialogSelectedTime extends BaseDialog {

    private ImageView iv_close;
    LinearLayout ll_layout;

    private TextView tv_close;
    private TextView tv_mark;
    private String date;

    private DialogPermission.onClickListener mOnClickListener;

    public interface onClickListener {
        void onClick();
    }

    TimePickerView pvTime;



    boolean isLock = true;
    public DialogSelectedTime(@NonNull Context context) {
        super(context);
    }

    public DialogSelectedTime(@NonNull Context context,boolean isLock) {
        super(context);
        this.isLock = isLock;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_selected_time;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected void init() {
        // With both off, outside taps and the back key are ignored, so the dialog closes through a
        // pick or tv_close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Of the six setType flags (year, month, day, hour, minute, second) only the last three
        // are on, so only the time part of this Calendar shows: the wheels open at 00 h 30 min 00
        // s.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(2022,1,1,0,30,0);

        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Reached through pvTime.returnData(); the dialog is dismissed whether or not
                // onCallData is set.
                if(onCallData!=null){
                    onCallData.onCall(0,DateUtil.formatDatetime(date,DateUtil.FORMAT_HMS));
                }
                superDismiss();
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})//只显示时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期")//标题文字
                .setContentTextSize(16)//滚轮文字大小
                .setItemVisibleCount(5)
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动

                .setTextColorCenter(Color.parseColor("#FF5722"))//设置选中项的颜色
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.TRANSPARENT)//标题背景颜色
                .setBgColor(Color.TRANSPARENT)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // pvTime is built above, so its dialog view can be added to ll_layout here, which places
        // the wheels inside this dialog's layout.
        ll_layout = findViewById(R.id.ll_layout);
        tv_mark = findViewById(R.id.tv_mark);
        tv_close = findViewById(R.id.tv_close);
        ll_layout.addView(pvTime.getDialogView());

        // When isLock is false the confirm button reads 确定; otherwise the text from the layout
        // stays.
        if(!isLock){
            tv_mark.setText("确定");
        }

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.returnData();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling reports nothing to onCallData.
                superDismiss();
            }
        });
    }


    /**
     * 设置回调接口
     * @param listener
     */
    public void setOnClickListener(DialogPermission.onClickListener listener){
        mOnClickListener = listener;
    }

}
