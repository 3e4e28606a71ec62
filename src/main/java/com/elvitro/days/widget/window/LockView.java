/*
 * Runs a full-screen focus countdown. startDownTime reads the saved CountdownBean, loads the
 * background, and starts a one-second CountDownTimer that updates the time text and the arc. The
 * close button appears once enough ticks pass or the countdown ends, and a sound then starts
 * through MediaPlayerService. Tapping close stops that sound and asks LockWindowService to close
 * the window, and detaching the view cancels the timer.
 */
package com.elvitro.days.widget.window;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvitro.adlibrary.DateUtil;
import com.elvitro.days.R;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.service.LockWindowService;
import com.elvitro.days.service.MediaPlayerService;

import java.io.File;

public class LockView extends FrameLayout {

    private TextView tv_time;
    private ImageView iv_bag;
    private ArcCircleView ac_view;
    private TextView tv_close;
    /**
     * Total countdown length in seconds, kept as a float so that sumTime / cownTime in onTick is
     * not truncated to an integer.
     */
    private float cownTime;
    private int closeTime;
    /**
     * Counts the ticks since the last startDownTime, one per second, and is compared against
     * closeTime.
     */
    private int sumTime;
    private TextView tv_encourage;
    private CountDownTimer countDownTimer;
    View view;

    public LockView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.lock_view, null);
        ac_view = view.findViewById(R.id.ac_view);
        tv_time = view.findViewById(R.id.tv_time);
        iv_bag = view.findViewById(R.id.iv_bag);
        tv_close = view.findViewById(R.id.tv_close);
        tv_encourage = view.findViewById(R.id.tv_encourage);
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_bag.setKeepScreenOn(false);
                MediaPlayerService.getInstance().stop();
                LockWindowService.closeFloatWindow(getContext(), false);
            }
        });
        addView(view);
    }

    /**
     * Counts down from time seconds, or from the stored focus length when time is 0.
     */
    public void startDownTime(int time) {
        CountdownBean countdownBean = SortBeanManager.getCountdownBean(getContext());
        cownTime = time > 0 ? time : DateUtil.hourToSecond(countdownBean.getDownTime());
        closeTime = DateUtil.hourToSecond(countdownBean.getCloseTime());
        // Reset so that a restarted countdown measures progress and the close threshold from zero.
        sumTime = 0;
        ac_view.setProgress(0);
        // The custom image file is used only when its path is set and the file still exists;
        // otherwise bagId indexes the built-in sortBagArray.
        if(!TextUtils.isEmpty(countdownBean.getBagPath()) && new File(countdownBean.getBagPath()).exists()) {
            Glide.with(LockView.this).load(new File(countdownBean.getBagPath())).into(iv_bag);
        }else{
            Glide.with(LockView.this).load(SortBeanManager.sortBagArray[countdownBean.getBagId()]).into(iv_bag);
        }
        // An empty title leaves whatever text tv_encourage already shows.
        if(!TextUtils.isEmpty(countdownBean.getTitle())) {
            tv_encourage.setText(countdownBean.getTitle());
        }
        tv_close.setVisibility(GONE);
        iv_bag.setKeepScreenOn(true);
        // Ticks every 1000 ms for cownTime seconds, so 1500 seconds gives a 1 500 000 ms timer.
        countDownTimer =  new CountDownTimer((long) (cownTime * 1000), 1000) {
            @Override
            public void onTick(long seconds) {
                // The callback value is the milliseconds left, so it is divided by 1000 before
                // formatting.
                tv_time.setText(timeConversion((int) (seconds / 1000)));
                sumTime++;
                // Elapsed share as a percentage: 15 ticks of 1500 seconds gives 1. A result of 0
                // is raised to 1 so the arc always shows some progress.
                int progress = Math.round(sumTime / cownTime * 100);
                ac_view.setProgress( progress > 0 ? progress : 1);
                // With a closeTime of 0, the close button appears on the first tick.
                if(sumTime >= closeTime){
                    tv_close.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Close is shown at the end even when closeTime is longer than the countdown.
                tv_close.setVisibility(VISIBLE);
                MediaPlayerService.getInstance().initMedia(getContext())
                        .setMediaName(2)
                        .setSoundCount(10)
                        .setNoPlayMedia(false)
                        .start();
                tv_encourage.setText(SortBeanManager.getKeyString(getContext(),R.string.Focus_completed));
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so a removed view no longer updates its text or starts the finish sound.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Formats seconds as plain seconds, MM:SS or HH:MM:SS with zero padding. For example, 45 gives
     * "45" and 125 gives "02:05". For 3725, the hour is 1 and the remainder 125 splits into 2
     * minutes and 5 seconds, giving "01:02:05". The hour branch is taken only above 3600.
     */
    public String timeConversion(int totalTime) {//时间换算
        String string;
        int hour = 0;
        int minute;
        int second = totalTime % 3600;
        if (totalTime > 3600) {
            hour = totalTime / 3600;
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second = second % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            minute = totalTime / 60;
            second = totalTime % 60;
            if (second == 0) {
                second = 0;
            }
        }
        Log.e("minutes", hour + "---" + minute + "---" + second);
        if (hour == 0 && minute == 0) {
            string = "" + second;
        } else if (hour == 0) {
            string = "" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        } else {
            string = "" + (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        }
        return string;
    }
}
