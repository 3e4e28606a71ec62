/*
 * Shows the main lock screen: a live clock, a saved text line and tiles that open other screens.
 * initViews binds the views and starts a background thread that sends one message per second, and
 * the Handler redraws date and time on each message. initData restores the saved text and starts
 * timing and countdown in TimingService, each according to its stored flag. initAction wires the
 * tile clicks. After the learning tile is tapped and until this activity resumes again, each tick
 * also posts the current time through EventBus. onDestroy stops the thread, drops pending messages
 * and stops both TimingService jobs.
 */
package com.elvitro.days.module.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.adlibrary.AdManager;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.CurrentTimeBean;
import com.elvitro.days.module.CountdownActivity;
import com.elvitro.days.module.LockActivity;
import com.elvitro.days.module.TaskActivity;
import com.elvitro.days.module.TimingActivity;
import com.elvitro.days.module.TomatoActivity;
import com.elvitro.days.module.setting.LockSettingActivity;
import com.elvitro.days.service.TimingService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogHint;
import com.elvitro.days.widget.DialogJnr;
import com.elvitro.days.widget.DialogPermission;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;

/**
 * @action 应用锁主界面
 */
public class LockMainActivity extends BaseActivity {

    @BindView(R.id.fl_timer)
    FrameLayout flTimer;
    @BindView(R.id.fl_countdown)
    FrameLayout flCountdown;
    @BindView(R.id.fl_task)
    FrameLayout flTask;
    @BindView(R.id.fl_learning)
    FrameLayout flLearning;
    @BindView(R.id.fl_lock)
    FrameLayout flLock;
    @BindView(R.id.fl_setting)
    FrameLayout flSetting;

    @BindView(R.id.tv_jnr)
    TextView tvJnr;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_am_pm)
    TextView tvAmPm;

    /**
     * Created on the first tap of tvJnr and reused after that; its callback sets it back to null,
     * so the next tap builds a fresh dialog.
     */
    DialogJnr dialogJnr;
    /**
     * True from the learning-tile tap until the next onResume; while true, the clock Handler
     * broadcasts each tick's time.
     */
    private boolean isTomato = false;
    /**
     * Built in setJnr when the day count is zero or negative; setJnr shows it whenever it is
     * non-null.
     */
    DialogHint dialogHint;//提示弹窗

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before the views are used just below; it fills the @BindView fields through
        // LockMainActivity_ViewBinding.
        ButterKnife.bind(this);
        // Fills the clock views now, so they show a value before the thread's first message is
        // handled.
        DateUtil.getDate(tvDate, tvTime, tvWeek, tvAmPm);
        refreshTime();
    }

    @Override
    protected void initData() {
        // The stored value has the form "type:text", as the dialog callback writes it; the default
        // has type 0, which setJnr shows as plain white text.
        setJnr(SPUtils.getString(this, "ADD_JNR", "0:添加座右铭"));
        // Timing starts unless it is switched off (default true), and countdown starts only when
        // it is switched on (default false); onDestroy stops both.
        if (SPUtils.getBoolean("Timing", true))
            TimingService.getInstance().startTiming();
        if (SPUtils.getBoolean("Countdown", false))
            TimingService.getInstance().startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_lock;
    }

    @Override
    protected void initAction() {
        tvJnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogJnr == null) {
                    dialogJnr = new DialogJnr(LockMainActivity.this);
                    dialogJnr.setOnCallData(new BaseDialog.OnCallData() {
                        @Override
                        public void onCall(int type, String txt) {
                            // Saved before display, so initData restores the same string on the
                            // next launch.
                            SPUtils.putString("ADD_JNR", type + ":" + txt);
                            setJnr(type + ":" + txt);
                            dialogJnr = null;
                        }
                    });
                }
                dialogJnr.show();
            }
        });
        flSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockMainActivity.this, LockSettingActivity.class));
            }
        });
        flTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockMainActivity.this, TimingActivity.class));
            }
        });
        flCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockMainActivity.this, CountdownActivity.class));
            }
        });
        flTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockMainActivity.this, TaskActivity.class));
            }
        });
        flLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before TomatoActivity starts, so clock ticks are posted on EventBus while
                // that screen is in front; onResume clears it on return.
                isTomato = true;
                startActivity(new Intent(LockMainActivity.this, TomatoActivity.class));
            }
        });
        flLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockMainActivity.this, LockActivity.class));
            }
        });
        // Asks the Bugly upgrade module for a version check each time the actions are wired.
        Beta.checkUpgrade(false, false);
        AdManager.getInstance().loadInteractionExpressAd(this);
    }

    /**
     * Splits on ":". Type 0 shows s[1] as white text. Any other type reads s[2] as a FORMAT_YMD
     * date and takes element 3 of its difference from today as the day count: 0 builds a "today
     * is" hint, a negative count builds an "ended" hint, and a positive count, for example 3, sets
     * the label to "距离" + s[1] + "还有3天". That branch runs only while SHOW_ADD_JNR is true. Text
     * after a further ":" is not part of s[1].
     */
    private void setJnr(String string) {
        String[] s = string.split(":");
        if (s[0].equals("0")) {
            tvJnr.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + s[1] + "<font/>"));
        } else {
            int day = DateUtil.getMinutesDifference(DateUtil.getSysDate(DateUtil.FORMAT_YMD) + " 00:00:00", s[2] + " 00:00:00")[3];
            if (SPUtils.getBoolean("SHOW_ADD_JNR")) {
                if (day == 0)
                    dialogHint = new DialogHint(this, "今天是<font color=\"#FF5722\">" + s[1] + "<font/>");
                else if (day < 0) {
                    dialogHint = new DialogHint(this, "<font color=\"#FF5722\">" + s[1] + "<font/>已结束");

                } else
                    tvJnr.setText(Html.fromHtml("距离<font color=\"#FF5722\">" + s[1] + "<font/>还有" + day + "天"));
            }
            // Shown on every setJnr call while non-null; tapping its button stores SHOW_ADD_JNR as
            // false, which turns off the hint and label branch above.
            if (dialogHint != null) {
                dialogHint.setOnClickListener(new DialogPermission.onClickListener() {
                    @Override
                    public void onClick() {
                        SPUtils.putBoolean(LockMainActivity.this, "SHOW_ADD_JNR", false);
                    }
                });
                dialogHint.show();
            }
        }
    }

    /**
     * Started by refreshTime from initViews and interrupted in onDestroy.
     */
    private Thread clockThread;

    private void refreshTime() {
        // A background thread only posts an empty message each second, until onDestroy interrupts
        // it. The views are changed in the Handler, which runs on the thread that created it.
        clockThread = new Thread() {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    Message msg = new Message(); // 实例化消息对象
                    handler.sendMessage(msg);
                    // An interrupt during sleep lands in the catch and ends the thread; an
                    // interrupt between checks is caught by the loop condition.
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        clockThread.start();
    }

    /**
     * One instance is reused for every post, so subscribers receive the same object with its time
     * overwritten each second.
     */
    CurrentTimeBean currentTimeBean = new CurrentTimeBean();
    /**
     * Created on the main thread, so it uses that thread's looper and handleMessage may touch the
     * views; messages carry no data and only trigger a refresh.
     */
    private Handler handler = new Handler() {
        // 每次收到消息时刷新时间显示
        public void handleMessage(android.os.Message msg) {
            DateUtil.getDate(tvDate, tvTime, tvWeek, tvAmPm);
            if (isTomato) {
                // Copies the time text that was just refreshed, so subscribers get exactly what
                // tvTime shows.
                currentTimeBean.setTime(tvTime.getText().toString());
                EventBus.getDefault().post(currentTimeBean);
            }
        };
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Any resume, including the return from TomatoActivity, stops the EventBus time posts.
        isTomato = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the tick loop; removing queued messages keeps a tick that is already pending from
        // updating views after destroy.
        clockThread.interrupt();
        handler.removeCallbacksAndMessages(null);
        // Reverses the starts made in initData.
        TimingService.getInstance().stopTiming();
        TimingService.getInstance().stopCountdown();
    }
}
