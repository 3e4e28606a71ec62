/*
 * Runs four separate once-a-second clocks and posts each tick to the default EventBus as the
 * matching bean: a count-up, a countdown, and a tomato pair of each. The two count-ups use a
 * java.util.Timer whose task only sends a message to a Handler, so the counting and posting happen
 * on that Handler's thread. The two countdowns use CountDownTimer. The plain count-up and
 * countdown save their current value in SPUtils under "TimingNum" and "CountdownNum" and read it
 * back when started, so they resume where they stopped, while the tomato pair keeps its values
 * only in fields set through the setters. Each start first calls its own stop, so at most one
 * timer of each kind is held.
 */
package com.elvitro.days.service;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.elvitro.days.bean.AlarmClockBean;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.TimingBean;
import com.elvitro.days.bean.TomatoCountdownBean;
import com.elvitro.days.bean.TomatoTimingBean;
import com.elvitro.days.utils.LogUtil;
import com.elvitro.days.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class TimingService {
    private static final String TAG = "TimingService";
    private TimerTask mTask;
    private TimerTask mTomatoTask;
    private static TimingService timingService;
    private int timingNum;
    private Timer timingThread;
    /**
     * One bean object per clock is reused: each tick overwrites its field and posts the same
     * instance, so a subscriber that keeps it sees later values.
     */
    private TimingBean timingBean = new TimingBean(0);
    private CountdownBean countdownBean = new CountdownBean(0);
    private TomatoTimingBean tomatoTimingBean = new TomatoTimingBean(0);
    private TomatoCountdownBean tomatoCountdownBean = new TomatoCountdownBean(0);
    private CountDownTimer countDownTimer;
    private int countdownNum;
    private CountDownTimer tomatoCountDownTimer;
    private int tomatoCountdownNum;
    private int tomatoTimingNum;
    private Timer tomatoTimingThread;

    /**
     * The handlers are built when the instance is created, so the thread of the first caller
     * decides where ticks are handled.
     */
    public static TimingService getInstance() {
        if (timingService == null) {
            synchronized (TimingService.class) {
                if (timingService == null) {
                    timingService = new TimingService();
                }
            }
        }
        return timingService;
    }

    /**
     * Built with no Looper argument, this Handler is tied to the Looper of the thread that
     * constructed the service, so handleMessage runs there rather than on the Timer thread.
     */
    private Handler timingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            timingNum++;
            LogUtil.e(TAG, "timingNum 进入 了" + timingNum);
            timingBean.timingNum = timingNum;
            EventBus.getDefault().post(timingBean);
            // Saving every tick lets startTiming resume from this count; if it stopped at 42, the
            // next start posts 43 after one second.
            SPUtils.putInt("TimingNum", timingNum);
        }
    };
    private Handler tomatoTimingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tomatoTimingNum++;
            tomatoTimingBean.timingNum = tomatoTimingNum;
            EventBus.getDefault().post(tomatoTimingBean);
        }
    };

    /**
     * 启动正计时
     */
    public void startTiming() {
        // A second start would leave the first timer running where stopTiming cannot reach it.
        stopTiming();
        timingNum = SPUtils.getInt("TimingNum", 0);
        // A cancelled Timer cannot schedule again, so each start needs a new one.
        timingThread = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                timingHandler.sendMessage(message);
            }
        };
        // The first tick comes after one second, then one each second.
        timingThread.schedule(mTask, 1000, 1000);
    }

    /**
     * 停止正计时
     */
    public void stopTiming() {
        if (timingThread != null) {
            timingThread.cancel();
            timingThread = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    public void startCountdown() {
        stopCountdown();
        // Resumes from the remaining seconds saved by onTick; a saved 90 gives a 90,000 ms timer.
        countdownNum = SPUtils.getInt("CountdownNum", 0);
        countDownTimer = new CountDownTimer(countdownNum * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4,700 ms left gives 4.
                countdownNum = (int) (millisUntilFinished / 1000);
                SPUtils.putInt("CountdownNum", countdownNum);
                countdownBean.countdownNum = countdownNum;
                EventBus.getDefault().post(countdownBean);
            }

            @Override
            public void onFinish() {
                stopCountdown();
                // Clears the saved "Countdown" flag before the alarm bean announces completion.
                SPUtils.putBoolean("Countdown", false);
                EventBus.getDefault().post(new AlarmClockBean(true, "您已完成倒计时任务！"));
            }
        };
        countDownTimer.start();
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            LogUtil.e("stopCountdown", "进入 了");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 启动番茄正计时
     */
    public void startTomatoTiming() {
        LogUtil.e(TAG, "startTomatoTiming 进入 了");
        stopTomatoTiming();
        tomatoTimingThread = new Timer();
        mTomatoTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                tomatoTimingHandler.sendMessage(message);
            }
        };
        // A zero delay sends the first tick at once, so a count set to 0 shows 1 almost
        // immediately.
        tomatoTimingThread.schedule(mTomatoTask, 0, 1000);
    }

    /**
     * 停止番茄正计时
     */
    public void stopTomatoTiming() {
        if (tomatoTimingThread != null) {
            tomatoTimingThread.cancel();
            tomatoTimingThread = null;
        }
        if (mTomatoTask != null) {
            mTomatoTask.cancel();
            mTomatoTask = null;
        }
    }

    /**
     * 设置番茄 正计时时间
     */
    public void setTomatoTimingNum(int tomatoTimingNum) {
        // Used by the next tick of a running count-up, or as the base for the next
        // startTomatoTiming, which does not reset it.
        this.tomatoTimingNum = tomatoTimingNum;
    }

    /**
     * 设置番茄倒计时时间
     */
    public void setTomatoCountdownNum(int tomatoCountdownNum) {
        // Sets the length of the next startTomatoCountdown; onTick overwrites this field with the
        // remaining seconds, so starting again without calling this setter continues from where
        // the last run stopped.
        this.tomatoCountdownNum = tomatoCountdownNum;
    }

    /**
     * 启动番茄倒计时
     */
    public void startTomatoCountdown() {
        LogUtil.e(TAG, "startTomatoCountdown 进入 了");
        stopTomatoCountdown();
        tomatoCountDownTimer = new CountDownTimer(tomatoCountdownNum * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tomatoCountdownNum = (int) (millisUntilFinished / 1000);
                tomatoCountdownBean.countdownNum = tomatoCountdownNum;
                EventBus.getDefault().post(tomatoCountdownBean);
            }

            @Override
            public void onFinish() {
                // Clears tomatoCountDownTimer so a later stop finds nothing to cancel.
                stopTomatoCountdown();
                // The last tick posts 1, so the end is posted as 0 for the screen's finish branch.
                tomatoCountdownNum = 0;
                tomatoCountdownBean.countdownNum = 0;
                EventBus.getDefault().post(tomatoCountdownBean);
            }
        };
        tomatoCountDownTimer.start();
    }

    /**
     * 停止番茄倒计时
     */
    public void stopTomatoCountdown() {
        if (tomatoCountDownTimer != null) {
            tomatoCountDownTimer.cancel();
            tomatoCountDownTimer = null;
        }
    }

}
