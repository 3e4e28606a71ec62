/*
 * Runs one study session for the LearningInfo passed in the intent, either as a count-up timer or
 * as a countdown, with both clocks kept in the shared TimingService instance. The click handlers
 * in initEvent start, pause and switch the clocks. The @Subscribe handlers receive each tick on
 * the main thread and write it into the labels as text. isTiming picks which label saveData reads,
 * while isStartCountdown and isStartTiming decide whether leaving needs a confirmation. The reset,
 * back, stop and completion paths all end in saveData, which adds the elapsed seconds to a LitePal
 * LearningBean row and finishes the activity.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.CurrentTimeBean;
import com.elvitro.days.bean.LearningBean;
import com.elvitro.days.bean.LearningInfo;
import com.elvitro.days.bean.TomatoCountdownBean;
import com.elvitro.days.bean.TomatoTimingBean;
import com.elvitro.days.service.MediaPlayerService;
import com.elvitro.days.service.TimingService;
import com.elvitro.days.utils.ClickUtils;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.LogUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogHint;
import com.elvitro.days.widget.DialogPermission;
import com.elvitro.days.widget.DialogSelectedTime;
import com.elvitro.days.widget.DialogSubmit;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class LearningActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_right)
    TextView actionRight;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_timing)
    LinearLayout llTiming;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.fl_countdown)
    FrameLayout flCountdown;
    @BindView(R.id.fl_timing)
    FrameLayout flTiming;
    @BindView(R.id.ll_start_timing)
    LinearLayout llStartTiming;
    @BindView(R.id.ll_timing_top)
    LinearLayout llTimingTop;
    @BindView(R.id.tv_start_timing)
    TextView tvStartTiming;

    DialogSelectedTime dialogSelectedTime;
    DialogSubmit dialogSubmit;

    /**
     * True while the count-up panel is the active mode, which is the default; saveData uses it to
     * choose how elapsed time is computed.
     */
    private boolean isTiming = true;
    private boolean isStartCountdown;
    private boolean isStartTiming;
    /**
     * Chosen countdown length as text, defaulting to thirty minutes; saveData subtracts the
     * remaining time from it, so it must stay in step with the value given to TimingService.
     */
    String countdownDate = "00:30:00";

    /**
     * Read from the "BEAN_DATA" extra; initView and saveData both dereference it, so the intent
     * must carry it.
     */
    LearningInfo learningInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initView();
        initEvent();
    }

    private void initView() {
        ButterKnife.bind(this);
        learningInfo = (LearningInfo) getIntent().getSerializableExtra("BEAN_DATA");
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        actionTitle.setText(learningInfo.getTitle());
    }

    private void initEvent() {
        tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A running countdown can't have its length changed; the user must pause it first.
                if (isStartCountdown) {
                    ToastUtil.showToast("您已经开始了一个番茄");
                    return;
                }
                // The picker is built once and reused; its callback updates the label,
                // countdownDate and the service's count together so all three agree.
                if (dialogSelectedTime == null) {
                    dialogSelectedTime = new DialogSelectedTime(LearningActivity.this, false);
                    dialogSelectedTime.setOnCallData(new BaseDialog.OnCallData() {
                        @Override
                        public void onCall(int pos, String val) {
                            countdownDate = val;
                            tvCountdown.setText(val);
                            TimingService.getInstance().setTomatoCountdownNum(DateUtil.hourToSecond(val));
                        }
                    });
                }
                dialogSelectedTime.show();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Giving up still records the partial time: confirming calls saveData, which also
                // closes the screen.
                dialogSubmit = new DialogSubmit(LearningActivity.this, "确定放弃这个番茄吗？");
                dialogSubmit.setOnClickListener(new DialogPermission.onClickListener() {
                    @Override
                    public void onClick() {
                        saveData();
                    }
                });
                dialogSubmit.show();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when ClickUtils reports it as too fast, so one double tap can't
                // start and pause in a single go.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Pausing shows the mode switcher again and disables reset; starting enables reset
                // and hides the switcher so the mode can't change mid-run.
                if (isStartCountdown) {
                    isStartCountdown = false;
                    llTimingTop.setVisibility(View.VISIBLE);
                    tvReset.setAlpha(0.5f);
                    tvReset.setEnabled(false);
                    tvStart.setText("开始番茄");
                    TimingService.getInstance().stopTomatoCountdown();
                } else {
                    isStartCountdown = true;
                    tvReset.setAlpha(1f);
                    tvReset.setEnabled(true);
                    tvStart.setText("暂停番茄");
                    llTimingTop.setVisibility(View.INVISIBLE);
                    // The count is reloaded from the label each time, so resuming after a pause
                    // continues from the remaining time shown rather than from countdownDate.
                    TimingService.getInstance().setTomatoCountdownNum(DateUtil.hourToSecond(tvCountdown.getText().toString()));
                    TimingService.getInstance().startTomatoCountdown();
                }
            }
        });


        flCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to countdown mode stops the count-up timer and clears its label.
                isTiming = false;
                TimingService.getInstance().stopTomatoTiming();
                tvTiming.setText("00:00:00");

                flCountdown.setAlpha(1f);
                flTiming.setAlpha(0.5f);
                llTiming.setVisibility(View.GONE);
                tvCountdown.setVisibility(View.VISIBLE);
                tvReset.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.VISIBLE);
            }
        });
        flTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching back to count-up mode discards any countdown state and restores the
                // thirty-minute default in the label, the field and the service.
                isTiming = true;
                countdownDate = "00:30:00";
                tvCountdown.setText("00:30:00");
                TimingService.getInstance().setTomatoCountdownNum(0);
                TimingService.getInstance().stopTomatoCountdown();

                flCountdown.setAlpha(0.5f);
                flTiming.setAlpha(1f);
                llTiming.setVisibility(View.VISIBLE);
                tvCountdown.setVisibility(View.GONE);
                tvReset.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);

            }
        });
        llStartTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Stopping the count-up timer shows a hint with the elapsed text; confirming it
                // saves that time and closes the screen.
                if (isStartTiming) {
                    isStartTiming = false;
                    tvStartTiming.setText("开始计时");
                    llTimingTop.setVisibility(View.VISIBLE);
                    TimingService.getInstance().stopTomatoTiming();

                    DialogHint dialogHint = new DialogHint(LearningActivity.this, "太棒了您坚持了" + tvTiming.getText().toString());
                    dialogHint.setOnClickListener(new DialogPermission.onClickListener() {
                        @Override
                        public void onClick() {
                            saveData();
                        }
                    });
                    dialogHint.show();

                } else {
                    isStartTiming = true;
                    tvStartTiming.setText("停止计时");
                    llTimingTop.setVisibility(View.INVISIBLE);
                    TimingService.getInstance().startTomatoTiming();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTomatoCountdownBean(TomatoCountdownBean tomatoCountdownBean) {
        LogUtil.e("TomatoCountdownBean", "" + tomatoCountdownBean.countdownNum);

        // Zero means the countdown ran out: the final value is shown, an alarm is started with
        // setNoPlayMedia taken from the "playLockMusic" preference (default false), and the
        // service is stopped and zeroed before the completion dialog opens.
        if (tomatoCountdownBean.countdownNum == 0) {
            tvCountdown.setText(DateUtil.secondToHour(tomatoCountdownBean.countdownNum));
            MediaPlayerService.getInstance()
                    .initMedia(this)
                    .setMediaName(5)
                    .setSoundCount(0)
                    .setNoPlayMedia(SPUtils.getBoolean(this, "playLockMusic", false))
                    .start();
            TimingService.getInstance().stopTomatoCountdown();
            TimingService.getInstance().setTomatoCountdownNum(0);
            DialogHint dialogHint = new DialogHint(this, "太棒了，您完成了一个番茄任务");
            dialogHint.setOnClickListener(new DialogPermission.onClickListener() {
                @Override
                public void onClick() {
                    // Confirming saves the session and stops the alarm started above.
                    saveData();
                    MediaPlayerService.getInstance().stop();
                }
            });
            dialogHint.show();
        } else {
            // Any other value is the remaining seconds, shown in the same text form that saveData
            // later parses back.
            tvCountdown.setText(DateUtil.secondToHour(tomatoCountdownBean.countdownNum));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTomatoTimingBean(TomatoTimingBean tomatoTimingBean) {
        LogUtil.e("TomatoTimingBean", "" + tomatoTimingBean.timingNum);
        tvTiming.setText(DateUtil.secondToHour(tomatoTimingBean.timingNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCurrentTimeBean(CurrentTimeBean currentTimeBean) {
        // The time text is shown as it arrives in the CurrentTimeBean event.
        actionRight.setText("当前时间：" + currentTimeBean.getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is reached through getInstance(), so both clocks are stopped and zeroed here
        // so that none keeps ticking or keeps its count after this screen closes.
        TimingService.getInstance().stopTomatoTiming();
        TimingService.getInstance().stopTomatoCountdown();
        TimingService.getInstance().setTomatoCountdownNum(0);
        TimingService.getInstance().setTomatoTimingNum(0);
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // With nothing running the screen closes at once; otherwise leaving needs confirmation,
        // and confirming saves the time so far.
        if (!isStartCountdown && !isStartTiming) {
            finish();
            return;
        }
        dialogSubmit = new DialogSubmit(LearningActivity.this, "退出界面将停止计时，是否继续退出？");
        dialogSubmit.setOnClickListener(new DialogPermission.onClickListener() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        dialogSubmit.show();
    }


    private void saveData() {
        String sysDate = DateUtil.getSysDate(DateUtil.FORMAT_YMD);
        // Finds the row for this item and its createDate; the id is passed as a string because
        // LitePal's where arguments are strings.
        List<LearningBean> learningInfos = LitePal
                .where("createDate = ? and fatherId = ?", learningInfo.getCreateDate(), learningInfo.getId() + "")
                .find(LearningBean.class);
        int time = 0;
        // In count-up mode the label already holds elapsed time; in countdown mode elapsed time is
        // length minus remaining, e.g. a 00:30:00 countdown left at 00:10:00 records the seconds
        // of 00:20:00.
        String timeString = isTiming ? tvTiming.getText().toString() : tvCountdown.getText().toString();
        if (isTiming) {
            time = DateUtil.hourToSecond(timeString);
        } else {
            time = DateUtil.hourToSecond(countdownDate)
                    - DateUtil.hourToSecond(timeString);
        }


        // The first save creates the row with a count of one; later saves add one to the count and
        // add this time to the stored total, using the first match if several exist.
        if (learningInfos == null || learningInfos.size() == 0) {
            LearningBean learningBean = new LearningBean();
            learningBean.setCreateDate(learningInfo.getCreateDate());
            learningBean.setSize(1);
            learningBean.setFatherId(learningInfo.getId());
            learningBean.setUpdateDate(sysDate);
            learningBean.setTime(time);
            learningBean.save();
        } else {
            LearningBean learningBean = learningInfos.get(0);
            learningBean.setSize(learningBean.getSize() + 1);
            learningBean.setTime(time + learningBean.getTime());
            learningBean.update(learningBean.getId());
        }
        // Every call ends the activity, which is why each dialog can call it as its last step.
        finish();
    }
}
