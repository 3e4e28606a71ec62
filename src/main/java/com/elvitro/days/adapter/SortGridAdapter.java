/*
 * Renders event records as grid cards with a day count, a state label, a dated line and a tinted
 * marker. The record's kind picks the branch: an end-date range shows the span between two dates,
 * a memorial shows elapsed days since its start, and anything else is a countdown to its target
 * date. Labels come from SortBeanManager.getKeyString, and the marker takes the event color when
 * one is set.
 */
package com.elvitro.days.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

public class SortGridAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    public SortGridAdapter() {
        super(R.layout.item_sort_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        TextView tvSortName = helper.getView(R.id.tv_sort_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvMale = helper.getView(R.id.tv_male);
        ImageView ivSortName = helper.getView(R.id.iv_sort_name);

        tvSortName.setText(item.getName());

        // The default count is the absolute day difference, one more when add-day is 1; the
        // end-date branch below replaces it.
        if (item.getAddDay() == 1) {
            tvMale.setText(Math.abs(item.getDifference()) + 1 + "");
        } else {
            tvMale.setText(Math.abs(item.getDifference()) + "");
        }
        final String common = SortBeanManager.getKeyString(mContext, R.string.common);
        final String startDate = SortBeanManager.getKeyString(mContext, R.string.startDate);
        final String diDay = SortBeanManager.getKeyString(mContext, R.string.diDay);
        final String already = SortBeanManager.getKeyString(mContext, R.string.already);
        final String today = SortBeanManager.getKeyString(mContext, R.string.today);
        final String also = SortBeanManager.getKeyString(mContext, R.string.also);
        final String endDate = SortBeanManager.getKeyString(mContext, R.string.endDate);

        // Ranges count between the start and end dates instead of using the stored difference; a
        // span of 10 days shows 11 with add-day 1.
        if (item.isOpenEndDate()) {
            ivSortName.setImageResource(R.color.color_mark);
            // A male value of 1 shows the stored date with its weekday from DateUtil; other values
            // show the farmers date string as stored.
            if (item.getMale() == 1) {
                tvDate.setText(startDate + ":" + item.getMaleDate() + " " + DateUtil.dateToWeek(item.getMaleDate()));
            } else {
                tvDate.setText(startDate + ":" + item.getFarmersDate());
            }
            //求 2个日期之间的天数差
            int dateDifference = DateUtil.getDaysBetweenDates(item.getMaleDate(), item.getEndMaleDate());
            if (item.getAddDay() == 1) {
                tvMale.setText(Math.abs(dateDifference) + 1 + "");
            } else {
                tvMale.setText(Math.abs(dateDifference) + "");
            }
            tvState.setText(common);
        } else {
            if (item.isMemorialDay()) {
                ivSortName.setImageResource(R.color.color_mark);
                if (item.getAddDay() == 1) {
                    tvState.setText(diDay);
                } else {
                    tvState.setText(already);
                }
                if (item.getMale() == 1) {
                    tvDate.setText(startDate + ":" + item.getMaleDate() + " " + DateUtil.dateToWeek(item.getMaleDate()));
                } else {
                    tvDate.setText(startDate + ":" + item.getFarmersDate());
                }
            } else {
                ivSortName.setImageResource(R.color.color_theme);
                //今天
                if (item.getDifference() == 0) {
                    if (item.getAddDay() == 1) {
                        ivSortName.setImageResource(R.color.color_mark);
                        tvState.setText(diDay);
                    } else {
                        tvState.setText(today);
                    }
                } else {
                    tvState.setText(also);
                }
                // Countdowns label the date with the end-date string, while ranges and memorials
                // use the start-date one.
                if (item.getMale() == 1) {
                    tvDate.setText(endDate + ":" + item.getMaleDate() + " " + DateUtil.dateToWeek(item.getMaleDate()));
                } else {
                    tvDate.setText(endDate + ":" + item.getFarmersDate());
                }
            }
        }
        // The color string must be in a form Color.parseColor accepts, such as #RRGGBB, or it
        // throws; an empty value clears the filter so a recycled card drops the previous tint.
        if (!TextUtils.isEmpty(item.getEventColor())) {
            ivSortName.setColorFilter(Color.parseColor(item.getEventColor()));
        } else {
            ivSortName.clearColorFilter();
        }
    }
}
