/*
 * Lists every mood diary entry of one month and lets the user open each one for editing. The month
 * arrives as the curDate intent extra and can later change through the year-month picker. Each
 * change goes through setCurDate, which reloads the list from SortBeanManager and shows or hides
 * the empty view. Tapping a row hands that entry to AddMoodDiaryActivity with false as the flag,
 * and a MoodDiaryBean event reloads the same month.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.R;
import com.elvitro.days.adapter.MoodDiaryListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoodDiaryRecordActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_settings;
    private TextView tv_title;
    private RecyclerView rv_list;
    private LinearLayout ll_notes_empty;

    /**
     * Year and month separated by a dash, the same form MoodDiaryActivity passes in. selectedTime
     * splits it on '-', so it must be non-null whenever the picker button is pressed.
     */
    private String curDate;
    MoodDiaryListAdapter moodDiaryListAdapter;
    TimePickerView pvTime;//日期时间选择

    @Override
    public int getLayoutId() {
        return R.layout.activity_mood_diary_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_settings = (TextView) findViewById(R.id.tv_settings);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        ll_notes_empty = (LinearLayout) findViewById(R.id.ll_notes_empty);

        // On this screen the settings button opens the month picker rather than resetting to
        // today.
        tv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTime(curDate);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        moodDiaryListAdapter = new MoodDiaryListAdapter();
        rv_list.setAdapter(moodDiaryListAdapter);

        // The month comes from the launching intent. setCurDate must run after the adapter is
        // attached, because it loads data into that adapter.
        curDate = getIntent().getStringExtra("curDate");
        setCurDate(curDate);
    }

    @Override
    protected void initAction() {
        super.initAction();
        moodDiaryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry itself is passed on, so editing starts from the stored record
                // rather than a new bean.
                AddMoodDiaryActivity.startAddMoodDiary(MoodDiaryRecordActivity.this, moodDiaryListAdapter.getItem(position), false);

            }
        });
    }

    private void selectedTime(String curDate) {
        Calendar calendar = Calendar.getInstance();
        String[] split = curDate.split("-");
        // The month is converted to Calendar's zero-based form and the day fixed to 1, to match
        // the picker's year-and-month-only columns.
        calendar.set(Integer.valueOf(split[0]), (Integer.valueOf(split[1]) - 1), 1, 0, 30, 0);
        // Built once on first use. Later calls only move the existing picker to the shown month
        // and show it.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    MoodDiaryRecordActivity.this.curDate = DateUtil.formatDatetime(date, DateUtil.FORMAT_Y_M);
                    setCurDate(MoodDiaryRecordActivity.this.curDate);
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {

                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day), getResources().getString(R.string.hour), getResources().getString(R.string.minute), getResources().getString(R.string.second))//默认设置为年月日时分秒
                    .setItemVisibleCount(6)
                    .setDate(calendar)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                    .isAlphaGradient(true).build();
            pvTime.show();
        }
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * The empty state is judged from the adapter's data after the load, so both a null and an
     * empty query result show the empty view.
     */
    public void setCurDate(String curDate) {
        this.curDate = curDate;
        tv_title.setText(curDate);
        moodDiaryListAdapter.setNewData(SortBeanManager.findMoodDiaryBeans(curDate));
        if (moodDiaryListAdapter.getData() == null || moodDiaryListAdapter.getData().size() == 0) {
            ll_notes_empty.setVisibility(View.VISIBLE);
        } else {
            ll_notes_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the current month whenever a MoodDiaryBean event is delivered on the main thread;
     * the event object itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMoodDiaryBean(MoodDiaryBean naturalDaysBean) {
        setCurDate(curDate);
    }

}
