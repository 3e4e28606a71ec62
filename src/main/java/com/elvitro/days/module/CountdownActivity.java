package com.elvitro.days.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.AlarmClockBean;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.databinding.ActivityCountdownBinding;
import com.elvitro.days.service.TimingService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogSelectedTime;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Countdown screen. The chosen length is stored under "CountdownStart", the seconds left under
 * "CountdownNum" and the running flag under "Countdown". TimingService counts down, posting
 * CountdownBean on each tick and AlarmClockBean when it runs out.
 */
public class CountdownActivity extends BaseActivity {

    private ActivityCountdownBinding binding;
    private DialogSelectedTime dialogSelectedTime;
    private boolean isCountdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_countdown;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = ActivityCountdownBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTiming.setText(DateUtil.secondToHour(SPUtils.getInt("CountdownNum", 0)));
        setCountdown(SPUtils.getBoolean("Countdown", false));
        initEvent();
    }

    private void initEvent() {
        binding.actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the time picks any length, the four presets pick 5, 10, 30 or 60 minutes. Both
        // only while stopped.
        binding.tvTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCountdown) {
                    return;
                }
                if (dialogSelectedTime == null) {
                    dialogSelectedTime = new DialogSelectedTime(CountdownActivity.this, false);
                    dialogSelectedTime.setOnCallData(new BaseDialog.OnCallData() {
                        @Override
                        public void onCall(int type, String val) {
                            setTime(DateUtil.hourToSecond(val));
                        }
                    });
                }
                dialogSelectedTime.show();
            }
        });
        TextView[] presets = {binding.tvTiming1, binding.tvTiming2, binding.tvTiming3, binding.tvTiming4};
        final int[] minutes = {5, 10, 30, 60};
        for (int i = 0; i < presets.length; i++) {
            final int second = minutes[i] * 60;
            presets[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setTime(second);
                }
            });
        }
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCountdown) {
                    TimingService.getInstance().stopCountdown();
                    setCountdown(false);
                } else if (SPUtils.getInt("CountdownNum", 0) == 0) {
                    ToastUtil.showToast("请先设置倒计时时间");
                } else {
                    // Continues from the stored seconds left, so a pause resumes where it stopped.
                    TimingService.getInstance().startCountdown();
                    setCountdown(true);
                }
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimingService.getInstance().stopCountdown();
                setCountdown(false);
                setTime(SPUtils.getInt("CountdownStart", 0));
            }
        });
    }

    private void setTime(int second) {
        SPUtils.putInt("CountdownStart", second);
        SPUtils.putInt("CountdownNum", second);
        binding.tvTiming.setText(DateUtil.secondToHour(second));
    }

    /**
     * Saves the running flag that LockMainActivity reads to resume the countdown, and shows the
     * presets only while stopped.
     */
    private void setCountdown(boolean countdown) {
        isCountdown = countdown;
        SPUtils.putBoolean("Countdown", countdown);
        binding.tvStart.setText(countdown ? "暂停" : "开始");
        binding.llTime.setVisibility(countdown ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCountdownBean(CountdownBean countdownBean) {
        if (isCountdown) {
            binding.tvTiming.setText(DateUtil.secondToHour(countdownBean.countdownNum));
        }
    }

    /**
     * The countdown ran out: back to the chosen length, ready to start again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlarmClockBean(AlarmClockBean alarmClockBean) {
        setCountdown(false);
        setTime(SPUtils.getInt("CountdownStart", 0));
        ToastUtil.showToast(alarmClockBean.content);
    }
}
