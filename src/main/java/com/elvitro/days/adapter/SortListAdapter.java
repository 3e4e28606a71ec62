/*
 * Renders event records as list rows with the same day count, state label and date line rules as
 * the grid cards, but appends the day unit to the count and uses drawables for the marker. A
 * milestone mode swaps the category icon for a selection check and dims unselected rows. A curPos
 * set through setCurPos overrides the records' own milestone flags; at -1 each row follows its
 * record.
 */
package com.elvitro.days.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

public class SortListAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Toggled through setMilestone, which redraws the list.
     */
    private boolean isMilestone = false;
    /**
     * Chosen row in milestone mode; -1 means none has been picked, so the stored flags decide.
     */
    private int curPos = -1;

    public SortListAdapter() {
        super(R.layout.item_sort_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        ImageView ivSortImg = helper.getView(R.id.iv_sort_img);
        TextView tvSortName = helper.getView(R.id.tv_sort_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvMale = helper.getView(R.id.tv_male);
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        ImageView ivSortName = helper.getView(R.id.iv_sort_name);

        if (isMilestone) {
            ivSelected.setVisibility(View.VISIBLE);
            ivSortImg.setVisibility(View.GONE);
            // With curPos set, only that row is at full opacity with the check; the rest drop to
            // half opacity and show no check, whatever their stored flags say.
            if (curPos != -1) {
                if (curPos == helper.getLayoutPosition()) {
                    ivSelected.setImageResource(R.mipmap.icon_sort_selected);
                    tvSortName.setAlpha(1.0f);
                    tvDate.setAlpha(1.0f);
                    tvState.setAlpha(1.0f);
                    tvMale.setAlpha(1.0f);
                } else {
                    // Resource id 0 clears the image, so the check slot stays visible but empty.
                    ivSelected.setImageResource(0);
                    tvSortName.setAlpha(0.5f);
                    tvDate.setAlpha(0.5f);
                    tvState.setAlpha(0.5f);
                    tvMale.setAlpha(0.5f);
                }
            } else {
                if (item.isMilestone()) {
                    ivSelected.setImageResource(R.mipmap.icon_sort_selected);
                    tvSortName.setAlpha(1.0f);
                    tvDate.setAlpha(1.0f);
                    tvState.setAlpha(1.0f);
                    tvMale.setAlpha(1.0f);
                } else {
                    ivSelected.setImageResource(0);
                    tvSortName.setAlpha(0.5f);
                    tvDate.setAlpha(0.5f);
                    tvState.setAlpha(0.5f);
                    tvMale.setAlpha(0.5f);
                }
            }
        } else {
            // Opacity is reset here because a recycled row may still carry the 0.5 set in
            // milestone mode.
            ivSelected.setVisibility(View.GONE);
            ivSortImg.setVisibility(View.VISIBLE);
            tvSortName.setAlpha(1.0f);
            tvDate.setAlpha(1.0f);
            tvState.setAlpha(1.0f);
            tvMale.setAlpha(1.0f);
        }

        // Version 1 means the icon field indexes sortImgArray; otherwise it is a resource id.
        if (item.getVersionCode() == 1) {
            ivSortImg.setImageResource(SortBeanManager.sortImgArray[item.getSortIcon()]);
        } else {
            ivSortImg.setImageResource(item.getSortIcon());
        }

        tvSortName.setText(item.getName());

        final String dayText = SortBeanManager.getKeyString(mContext, R.string.dayText);
        final String common = SortBeanManager.getKeyString(mContext, R.string.common);
        final String startDate = SortBeanManager.getKeyString(mContext, R.string.startDate);
        final String diDay = SortBeanManager.getKeyString(mContext, R.string.diDay);
        final String already = SortBeanManager.getKeyString(mContext, R.string.already);
        final String today = SortBeanManager.getKeyString(mContext, R.string.today);
        final String also = SortBeanManager.getKeyString(mContext, R.string.also);
        final String endDate = SortBeanManager.getKeyString(mContext, R.string.endDate);

        // A difference of -3 with add-day 1 shows 4 followed by the day unit; ranges overwrite
        // this below.
        if (item.getAddDay() == 1) {
            tvMale.setText((Math.abs(item.getDifference()) + 1) + dayText);
        } else {
            tvMale.setText((Math.abs(item.getDifference())) + dayText);
        }
        // Ranges and memorials get the mark drawable; countdowns get the down background unless
        // they land on today with add-day 1.
        if (item.isOpenEndDate()) {
            ivSortName.setImageDrawable(mContext.getDrawable(R.drawable.sort_mark));
            if (item.getMale() == 1) {
                tvDate.setText(startDate + ":" + item.getMaleDate() + " " + DateUtil.dateToWeek(item.getMaleDate()));
            } else {
                tvDate.setText(startDate + ":" + item.getFarmersDate());
            }
            //求 2个日期之间的天数差
            int dateDifference = DateUtil.getDaysBetweenDates(item.getMaleDate(), item.getEndMaleDate());
            if (item.getAddDay() == 1) {
                tvMale.setText((Math.abs(dateDifference) + 1) + dayText);
            } else {
                tvMale.setText((Math.abs(dateDifference)) + dayText);
            }
            tvState.setText(common);
        } else {
            if (item.isMemorialDay()) {
                ivSortName.setImageDrawable(mContext.getDrawable(R.drawable.sort_mark));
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
                ivSortName.setImageDrawable(mContext.getDrawable(R.drawable.sort_down_bag));
                //今天
                if (item.getDifference() == 0) {
                    if (item.getAddDay() == 1) {
                        ivSortName.setImageDrawable(mContext.getDrawable(R.drawable.sort_mark));
                        tvState.setText(diDay);
                    } else {
                        tvState.setText(today);
                    }
                } else {
                    tvState.setText(also);
                }
                // Countdown dates carry the end-date label; a male value of 1 adds the weekday.
                if (item.getMale() == 1) {
                    tvDate.setText(endDate + ":" + item.getMaleDate() + " " + DateUtil.dateToWeek(item.getMaleDate()));
                } else {
                    tvDate.setText(endDate + ":" + item.getFarmersDate());
                }
            }
        }

        // The tint overrides the chosen drawable's color; an empty color clears any tint left by a
        // recycled row, and Color.parseColor throws on values it can't parse.
        if (!TextUtils.isEmpty(item.getEventColor())) {
            ivSortName.setColorFilter(Color.parseColor(item.getEventColor()));
        } else {
            ivSortName.clearColorFilter();
        }

    }

    public void setMilestone(boolean milestone) {
        isMilestone = milestone;
        notifyDataSetChanged();
    }

    /**
     * Stores the choice without redrawing; the list changes only when rows are bound again.
     */
    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public int getCurPos() {
        return curPos;
    }
}
