/*
 * Shows one month of mood diary entries as a seven-column calendar, with a list of moods ranked by
 * how many days each was recorded. setCurDate is the single rebuild point: it stores the
 * year-month string, queries that month's entries from SortBeanManager and refills both adapters.
 * The arrow buttons, the reset button, the month picker and the EventBus refresh all go through
 * it. Tapping an empty day opens a mood dialog, and the chosen mood is joined with that day's cell
 * to start AddMoodDiaryActivity. Tapping a filled day or any ranking row opens
 * MoodDiaryRecordActivity for the shown month.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.adapter.MoodDiaryDayAdapter;
import com.elvitro.days.adapter.MoodDiaryRankingAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.widget.MoodDiaryDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoodDiaryActivity extends BaseActivity {

    private ImageView iv_left_go;
    private ImageView iv_right_go;
    private TextView tv_date;
    private LinearLayout ll_notes_empty;
    private TextView tv_settings;
    private ImageView iv_back;
    private RecyclerView rv_list;
    private RecyclerView rv_date;

    /**
     * Year and month joined by a dash. selectedTime and setCurDate split it on '-' and read the
     * first part as the year and the second as the month. Appending -01 gives the first day of the
     * month.
     */
    private String curDate;
    MoodDiaryRankingAdapter moodDiaryRankingAdapter;//心情Tag排名
    MoodDiaryDayAdapter moodDiaryDayAdapter;//心情日历
    /**
     * The calendar cell tapped last. The dialog callback reads this field rather than a captured
     * copy, so a dialog built once still targets the day tapped most recently.
     */
    MoodDiaryBean moodDiaryBean;
    TimePickerView pvTime;//日期时间选择

    /**
     * Works in parallel with expressionImg: the same index picks a mood's label string and its
     * image, and each array holds 32 entries.
     */
    public static int[] expression = {R.string.expression1, R.string.expression2, R.string.expression3, R.string.expression4, R.string.expression5, R.string.expression6, R.string.expression7, R.string.expression8,
            R.string.expression9, R.string.expression10, R.string.expression11, R.string.expression12, R.string.expression13, R.string.expression14, R.string.expression15, R.string.expression16,
            R.string.expression17, R.string.expression18, R.string.expression19, R.string.expression20, R.string.expression21, R.string.expression22, R.string.expression23, R.string.expression24,
            R.string.expression25, R.string.expression26, R.string.expression27, R.string.expression28, R.string.expression29, R.string.expression30, R.string.expression31, R.string.expression32};

    public static int[] expressionImg = {R.mipmap.expression1, R.mipmap.expression2, R.mipmap.expression3, R.mipmap.expression4, R.mipmap.expression5, R.mipmap.expression6, R.mipmap.expression7, R.mipmap.expression8
            , R.mipmap.expression9, R.mipmap.expression10, R.mipmap.expression11, R.mipmap.expression12, R.mipmap.expression13, R.mipmap.expression14, R.mipmap.expression15, R.mipmap.expression16
            , R.mipmap.expression17, R.mipmap.expression18, R.mipmap.expression19, R.mipmap.expression20, R.mipmap.expression21, R.mipmap.expression22, R.mipmap.expression23, R.mipmap.expression24
            , R.mipmap.expression25, R.mipmap.expression26, R.mipmap.expression27, R.mipmap.expression28, R.mipmap.expression29, R.mipmap.expression30, R.mipmap.expression31, R.mipmap.expression32};

    @Override
    public int getLayoutId() {
        return R.layout.activity_mood_diary;
    }

    @Override
    protected void initViews() {
        super.initViews();
        iv_left_go = (ImageView) findViewById(R.id.iv_left_go);
        iv_right_go = (ImageView) findViewById(R.id.iv_right_go);
        tv_date = (TextView) findViewById(R.id.tv_date);
        ll_notes_empty = (LinearLayout) findViewById(R.id.ll_notes_empty);
        tv_settings = (TextView) findViewById(R.id.tv_settings);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_date = (RecyclerView) findViewById(R.id.rv_date);

        rv_date.setLayoutManager(new GridLayoutManager(this, 7));
        moodDiaryDayAdapter = new MoodDiaryDayAdapter();
        rv_date.setAdapter(moodDiaryDayAdapter);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        moodDiaryRankingAdapter = new MoodDiaryRankingAdapter();
        rv_list.setAdapter(moodDiaryRankingAdapter);

        curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_Y_M);
        setCurDate(curDate);
    }

    @Override
    protected void initAction() {
        super.initAction();
        tv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the current month by rebuilding from today's date.
                curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_Y_M);
                setCurDate(curDate);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_left_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks DateUtil to shift the first day of the shown month by -1 in the month unit.
                // Only the year and month parts of the result are kept, so curDate stays in
                // year-month form.
                String[] split = DateUtil.getDayBefore(curDate + "-01", -1, "月").split("-");
                curDate = split[0] + "-" + split[1];
                setCurDate(curDate);
            }
        });

        iv_right_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left arrow, with a shift of +1.
                String[] split = DateUtil.getDayBefore(curDate + "-01", 1, "月").split("-");
                curDate = split[0] + "-" + split[1];
                setCurDate(curDate);
            }
        });

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTime(curDate);
            }
        });

        moodDiaryRankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every ranking row opens the full record list for the shown month; the tapped
                // position is not passed on.
                Intent it = new Intent(MoodDiaryActivity.this, MoodDiaryRecordActivity.class);
                it.putExtra("curDate", curDate);
                startActivity(it);
            }
        });

        moodDiaryDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moodDiaryBean = moodDiaryDayAdapter.getItem(position);
                // Leading blank cells have no date, so taps on them are ignored. A cell that
                // already has a title holds an entry, so it opens the month's record list instead
                // of the mood dialog.
                if (moodDiaryBean.getDate() == null)
                    return;
                if (moodDiaryBean.getTitle() != null) {
                    Intent it = new Intent(MoodDiaryActivity.this, MoodDiaryRecordActivity.class);
                    it.putExtra("curDate", curDate);
                    startActivity(it);
                    return;
                }
                // The dialog is created on first use and kept in a field. Its callback builds a
                // new bean from the chosen title and image plus the tapped cell's date, day,
                // year-month and timestamp, so the new entry lands on that day.
                if (moodDiaryDialog == null) {
                    moodDiaryDialog = new MoodDiaryDialog(MoodDiaryActivity.this, 0, new MoodDiaryDialog.OnClickListener() {
                        @Override
                        public void onClick(MoodDiaryBean moodDiaryBean) {
                            MoodDiaryBean bean = new MoodDiaryBean();
                            bean.setTitle(moodDiaryBean.getTitle());
                            bean.setImg(moodDiaryBean.getImg());
                            bean.setDate(MoodDiaryActivity.this.moodDiaryBean.getDate());
                            bean.setDay(MoodDiaryActivity.this.moodDiaryBean.getDay());
                            bean.setYearMonth(MoodDiaryActivity.this.moodDiaryBean.getYearMonth());
                            bean.setTimestamp(MoodDiaryActivity.this.moodDiaryBean.getTimestamp());
                            AddMoodDiaryActivity.startAddMoodDiary(MoodDiaryActivity.this, bean, true);
                        }
                    });
                }
                moodDiaryDialog.showDialog();
            }
        });

    }

    MoodDiaryDialog moodDiaryDialog;

    private void selectedTime(String curDate) {
        // Calendar months are zero-based, hence the minus one. The day is pinned to 1 so the
        // picker opens on the shown month.
        Calendar calendar = Calendar.getInstance();
        String[] split = curDate.split("-");
        calendar.set(Integer.valueOf(split[0]), (Integer.valueOf(split[1]) - 1), 1, 0, 30, 0);
        // The picker is built once and shows only the year and month columns. Later calls reuse it
        // and just move it to curDate before showing it.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // A confirmed pick is formatted as year-month and rebuilds the whole screen.
                    MoodDiaryActivity.this.curDate = DateUtil.formatDatetime(date, DateUtil.FORMAT_Y_M);
                    setCurDate(MoodDiaryActivity.this.curDate);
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

    public void setCurDate(String curDate) {
        this.curDate = curDate;
        tv_date.setText(curDate);
        ArrayList<MoodDiaryBean> dayList = new ArrayList<>();
        ArrayList<MoodDiaryBean> tagList = new ArrayList<>();
        List<MoodDiaryBean> beans = SortBeanManager.findMoodDiaryBeans(curDate);
        // Keyed by full date. If two entries share a date, the later one in the query result
        // replaces the earlier one in the calendar.
        Map<String, MoodDiaryBean> dateMap = new HashMap<>();//当前月份,所有选中的心情
        // Groups entries by title, so each mood's count is the size of its group.
        Map<String, List<MoodDiaryBean>> tagMap = new HashMap<>();//当前心情的所有数据
        if (beans != null && beans.size() > 0) {
            for (MoodDiaryBean bean : beans) {
                dateMap.put(bean.getDate(), bean);
                List<MoodDiaryBean> moodDiaryBeans;
                if (tagMap.get(bean.getTitle()) == null) {
                    moodDiaryBeans = new ArrayList<>();
                } else {
                    moodDiaryBeans = tagMap.get(bean.getTitle());
                }
                moodDiaryBeans.add(bean);
                tagMap.put(bean.getTitle(), moodDiaryBeans);
            }
        }

        int maxDayNum = 0;
        if (tagMap.size() > 0) {
            Set<String> strings = tagMap.keySet();
            for (String key : strings) {
                // The first entry of each group stands for that mood and gets its dayNum set to
                // the group size; it is the same object that sits in dateMap. For example, three
                // days of one mood and one day of another give two rows with dayNum 3 and 1, and
                // maxDayNum 3. Rows follow HashMap key order and are not sorted here.
                MoodDiaryBean bean = tagMap.get(key).get(0);
                // The largest group: the ranking bars scale against it.
                maxDayNum = Math.max(maxDayNum, tagMap.get(key).size());
                bean.setDayNum(tagMap.get(key).size());
                tagList.add(bean);
            }
        }

        // The empty view follows the ranking list, which is empty exactly when the month has no
        // entries.
        if (tagList.size() == 0) {
            ll_notes_empty.setVisibility(View.VISIBLE);
        } else {
            ll_notes_empty.setVisibility(View.GONE);
        }

        moodDiaryRankingAdapter.setMaxNum(maxDayNum);
        moodDiaryRankingAdapter.setNewData(tagList);

        String[] split = curDate.split("-");
        // The last day's number is the third dash-separated part of the month-end date that
        // DateUtil returns. It bounds the day loop below.
        int lastDayOfMonth = Integer.valueOf(DateUtil.getLastDayOfMonth(Integer.valueOf(split[0]), Integer.valueOf(split[1])).split("-")[2]);
        // This is the week index of the first day. That many blank cells, with image -1 and no
        // date, go first so that day 01 lands in its column of the seven-column grid; an index of
        // 3 gives three blanks.
        int week = DateUtil.dateToWeekIndex(curDate + "-01");

        if (week > 0) {
            for (int i = 0; i < week; i++) {
                MoodDiaryBean bean = new MoodDiaryBean();
                bean.setImg(-1);
                dayList.add(bean);
            }
        }

        for (int i = 0; i < lastDayOfMonth; i++) {
            // Days below 10 get a leading zero so the built date matches the keys in dateMap. A
            // day with no entry gets a placeholder cell with image -1. The placeholder still
            // carries its date, day, year-month and timestamp for the add flow.
            String day = ((i + 1) < 10 ? "0" : "") + (i + 1);
            String date = curDate + "-" + day;
            Log.e("setCurDate: ", date);
            if (dateMap.get(date) == null) {
                MoodDiaryBean bean = new MoodDiaryBean();
                bean.setDate(date);
                bean.setDay(day);
                bean.setImg(-1);
                bean.setYearMonth(curDate);
                bean.setTimestamp(DateUtil.dateToTimestamp(date, DateUtil.FORMAT_YMD));
                dayList.add(bean);
                Log.i("dayList: ", new Gson().toJson(bean));
            } else {
                Log.i("dayList: ", new Gson().toJson(dateMap.get(date)));
                dayList.add(dateMap.get(date));
            }
        }

        moodDiaryDayAdapter.setNewData(dayList);
    }

    /**
     * When a MoodDiaryBean event arrives on the main thread, the shown month is rebuilt from
     * storage. The event's own payload is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMoodDiaryBean(MoodDiaryBean naturalDaysBean) {
        setCurDate(curDate);
    }
}
