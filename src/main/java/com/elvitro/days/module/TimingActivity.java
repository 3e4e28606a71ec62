/*
 * Drives a stopwatch screen whose running state and elapsed seconds live in SharedPreferences
 * ("Timing" and "TimingNum") and in TimingService. Laps are saved as TimingInfo rows through
 * LitePal. The start button toggles isTiming, starts or stops the service and saves the flag. The
 * second button either records a lap while the timer runs or wipes the count and all laps while it
 * is stopped. TimingBean events refresh the elapsed-time text when they arrive.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.days.R;
import com.elvitro.days.adapter.TimingAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.TimingBean;
import com.elvitro.days.bean.TimingInfo;
import com.elvitro.days.service.TimingService;
import com.elvitro.days.utils.ClickUtils;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class TimingActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.rv_timing)
    RecyclerView rvTiming;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * Mirrors the saved "Timing" flag and decides what both buttons do and say.
     */
    private boolean isTiming;

    /**
     * The in-memory lap list, kept sorted by num and handed to the adapter as its data.
     */
    ArrayList<TimingInfo> timingInfos;
    private TimingAdapter timingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timing;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        // With nothing saved the count is 0, so the display starts from zero seconds.
        int timingNum = SPUtils.getInt("TimingNum", 0);
        tvTiming.setText(DateUtil.secondToHour(timingNum));

        // A null result is replaced by an empty list so the later add and clear calls have a list
        // to work on.
        timingInfos = (ArrayList<TimingInfo>) LitePal.findAll(TimingInfo.class);
        if (timingInfos == null) {
            timingInfos = new ArrayList<>();
        }
        sort(timingInfos);

        timingAdapter = new TimingAdapter();
        rvTiming.setLayoutManager(new LinearLayoutManager(this));
        rvTiming.setAdapter(timingAdapter);

        timingAdapter.setNewData(timingInfos);

        // With no saved flag the screen assumes the timer is running, and the labels follow: the
        // second button reads as lap and the first as pause.
        isTiming = SPUtils.getBoolean(this, "Timing", true);
        if (isTiming) {
            tvReset.setText("计次");
            tvStart.setText("暂停");
        } else {
            tvReset.setText("重置");
            tvStart.setText("启动");
        }
    }

    private void initEvent() {
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After either branch the new state is written back, so reopening the screen
                // restores the same labels.
                if (isTiming) {
                    isTiming = false;
                    tvReset.setText("重置");
                    tvStart.setText("启动");

                    TimingService.getInstance().stopTiming();
                } else {
                    TimingService.getInstance().startTiming();

                    tvReset.setText("计次");
                    tvStart.setText("暂停");
                    isTiming = true;
                }
                SPUtils.putBoolean(TimingActivity.this, "Timing", isTiming);

            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While stopped, the second button resets everything: saved count to 0, the
                // service stopped, every lap row deleted and the list emptied.
                if (!isTiming) {
                    SPUtils.putInt("TimingNum", 0);
                    TimingService.getInstance().stopTiming();
                    LitePal.deleteAll(TimingInfo.class);
                    tvTiming.setText("00:00:00");
                    timingInfos.clear();
                    timingAdapter.setNewData(timingInfos);
                } else {

                    // While running, a lap is recorded only when ClickUtils.isFastClick returns
                    // true.
                    if (ClickUtils.isFastClick()) {
                        TimingInfo timingInfo = new TimingInfo();
                        // The lap number is one past the current count; with 2 laps stored, the
                        // new lap gets num 3.
                        timingInfo.setNum(timingInfos.size() + 1);
                        // The lap stores the elapsed-time text as currently displayed, not a value
                        // read from the service.
                        timingInfo.setTiming(tvTiming.getText().toString());
                        timingInfo.setTime(DateUtil.getSysDate(DateUtil.FORMAT_YMDHMS));
                        timingInfo.save();
                        timingInfos.add(timingInfo);
                        // The new lap already has the largest num, so sorting leaves it at the end
                        // of the list.
                        sort(timingInfos);
                        timingAdapter.setNewData(timingInfos);
                    }
                }

            }
        });
    }

    /**
     * Sorts in place by num, ascending.
     */
    private void sort(ArrayList<TimingInfo> timingInfos) {
        Collections.sort(timingInfos, new Comparator<TimingInfo>() {
            @Override
            public int compare(TimingInfo timingInfo, TimingInfo t1) {
                // Returns -1, 0 or 1 from direct comparisons, which avoids the overflow a
                // subtraction of two ints could produce.
                return timingInfo.getNum() > t1.getNum() ? 1 : (timingInfo.getNum() < t1.getNum() ? -1 : 0);
            }
        });
    }


    /**
     * Delivered on the main thread, so setText can be called directly; timingNum is a number of
     * seconds, formatted by DateUtil.secondToHour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTimingBean(TimingBean timingBean) {
        tvTiming.setText(DateUtil.secondToHour(timingBean.timingNum));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
