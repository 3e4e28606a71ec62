/*
 * Shows a year-progress header with today's date, days passed, days left and a percentage, above a
 * list of sorts tagged as milestones. Tapping a row opens its detail in read-only mode; the edit
 * icon opens the milestone manager. The list is reloaded in every onResume, so changes made in the
 * manager show on return, and the click handler reads the same list the adapter was given.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大事记
 */
public class MilestoneActivity extends BaseActivity {
    private ImageView ivBack;
    private ImageView ivEdit;
    private LinearLayout llTop;
    private RecyclerView rvList;
    SortListAdapter sortListAdapter;
    List<SortBean> sortList;
    private TextView tvDate;
    private TextView tvNowDay;
    private TextView tvProgress;
    private TextView tvState;
    private TextView tvSurplusDay;
    private ProgressBar pbPercentage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_milestone;
    }

    @Override
    protected void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvDate = findViewById(R.id.tv_date);
        tvState = findViewById(R.id.tv_state);
        tvProgress = findViewById(R.id.tv_progress);
        pbPercentage = findViewById(R.id.pb_percentage);
        tvNowDay = findViewById(R.id.tv_now_day);
        tvSurplusDay = findViewById(R.id.tv_surplus_day);
        llTop = findViewById(R.id.ll_top);
        rvList = findViewById(R.id.rv_list);
        ivEdit = findViewById(R.id.iv_edit);
        sortListAdapter = new SortListAdapter();
        sortList = new ArrayList<>();
        // The date string is split on "-" into year, month and day; Integer.valueOf drops leading
        // zeros, so "03" is shown as 3.
        String date = DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
        String[] split = date.split("-");
        tvDate.setText(split[0] + SortBeanManager.getKeyString(this, R.string.year) + Integer.valueOf(split[1]) + SortBeanManager.getKeyString(this, R.string.month) + Integer.valueOf(split[2]) + SortBeanManager.getKeyString(this, R.string.day));

        // Uses the last day of month 12 of the current year as the year's end; its getDaysNum
        // result is the total the progress is measured against.
        String lastDayOfMonth = DateUtil.getLastDayOfMonth(Integer.valueOf(split[0]), 12);
        long date1 = DateUtil.getDate(lastDayOfMonth, DateUtil.FORMAT_YMD);
        int daysNum = DateUtil.getDaysNum(date1);

        long date2 = DateUtil.getDate(date, DateUtil.FORMAT_YMD);
        int daysNum2 = DateUtil.getDaysNum(date2);
        // Days left is the year-end count minus today's count; for example, with 365 and 73 the
        // text shows 292.
        tvSurplusDay.setText(SortBeanManager.getKeyString(this, R.string.also) + (daysNum - daysNum2) + SortBeanManager.getKeyString(this, R.string.dayText));
        tvNowDay.setText(SortBeanManager.getKeyString(this, R.string.go_over) + daysNum2 + SortBeanManager.getKeyString(this, R.string.dayText));
        // Percentage of the year passed: with 73 of 365 days this gives 20.0, the bar gets the
        // truncated int 20 and the text shows the formatted double with a smaller percent sign.
        double btrans = ((double) daysNum2 / (double) daysNum * 100.0f);

        pbPercentage.setProgress((int) btrans);
        tvProgress.setText(Html.fromHtml(DataUtils.formatDouble(btrans) + "<font><small>%</small></font>"));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MilestoneActivity.this, MilestoneManagerActivity.class);
                startActivity(intent);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sortListAdapter);

        sortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MilestoneActivity.this, DayDetActivity.class);
                // Reads from sortList, which onResume replaces together with the adapter data, so
                // the position maps to the tapped row.
                intent.putExtra("data", sortList.get(position));
                intent.putExtra("isEdit", false);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the whole list on each resume so milestones edited in the manager are shown
        // when the user comes back.
        sortList = SortBeanManager.findTagMiles(true);
        sortListAdapter.setNewData(sortList);
    }
}
