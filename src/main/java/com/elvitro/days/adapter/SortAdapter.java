/*
 * Binds category rows (SortBean) into item_sort in one of several modes picked by the public type
 * field. Mode 1 is an editable list whose remove icons report the row position through OnSortCall.
 * Modes 2 and 3 mark the row whose name matches sortName, and mode 3 also shows how many records
 * SortBeanManager.findAll returns for that name. Any other mode shows that count plus a summary
 * built from the first matching record. Set type and the callback before the list binds, and call
 * setSortName to move the marker.
 */
package com.elvitro.days.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

import java.util.ArrayList;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Display mode, read on every bind: 1 edit, 2 select, 3 select with count, any other value
     * summary.
     */
    public int type = 0;

    /**
     * Name of the selected category; null marks no row.
     */
    private String sortName;

    private OnSortCall onSortCall;

    public SortAdapter() {
        super(R.layout.item_sort);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SortBean item) {
        ImageView ivSortImg = helper.getView(R.id.iv_sort_img);
        ImageView ivRemove = helper.getView(R.id.iv_remove);
        TextView tvSortName = helper.getView(R.id.tv_sort_name);
        TextView tvSortNum = helper.getView(R.id.tv_sort_num);
        TextView tvSortValue = helper.getView(R.id.tv_sort_value);
        ImageView ivSortSelected = helper.getView(R.id.iv_sort_selected);
        View vBar = helper.getView(R.id.v_bar);

        // With version code 1 the icon field is an index into SortBeanManager.sortImgArray;
        // otherwise it is used directly as a drawable resource id.
        if (item.getVersionCode() == 1) {
            ivSortImg.setImageResource(SortBeanManager.sortImgArray[item.getSortIcon()]);
        } else {
            ivSortImg.setImageResource(item.getSortIcon());
        }
        tvSortName.setText(item.getName());

        if (type == 1) {
            helper.itemView.setBackgroundColor(Color.WHITE);
            tvSortNum.setVisibility(View.GONE);
            // The divider is hidden under the last row only; with 4 items, the row at position 3
            // has none.
            vBar.setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // The first row can't be removed; INVISIBLE rather than GONE keeps its space so the
            // names stay aligned.
            if (helper.getLayoutPosition() == 0) {
                ivRemove.setVisibility(View.INVISIBLE);
            } else {
                ivRemove.setVisibility(View.VISIBLE);
            }
            // Set on each bind because holders are recycled; the position is read at click time,
            // so it follows rows that moved since binding.
            ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSortCall != null) {
                        onSortCall.onDelete(helper.getLayoutPosition());
                    }
                }
            });
        } else if (type == 2 || type == 3) {
            // A row shows the marker only when its name equals sortName exactly; a null sortName
            // clears every marker.
            if (null != sortName && sortName.equals(item.getName())) {
                ivSortSelected.setVisibility(View.VISIBLE);
            } else {
                ivSortSelected.setVisibility(View.GONE);
            }
            ivRemove.setVisibility(View.GONE);
            if (type == 3) {
                vBar.setVisibility(View.GONE);
                // The count is looked up on each bind, one SortBeanManager call per bound row.
                ArrayList<SortBean> all = (ArrayList<SortBean>) SortBeanManager.findAll(mContext, item.getName());
                tvSortNum.setText(all.size() + "");
                tvSortNum.setVisibility(View.VISIBLE);
            } else {
                tvSortNum.setVisibility(View.GONE);
            }
            ivRemove.setVisibility(View.GONE);
        } else {
            vBar.setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
            // Cleared first so a recycled row does not keep the previous summary when no record
            // matches.
            tvSortValue.setText("");
            ArrayList<SortBean> all = (ArrayList<SortBean>) SortBeanManager.findAll(mContext, item.getName());
            tvSortNum.setText(all.size() + "");
            if (!DataUtils.isListEmpty(all)) {
                // Only the first record returned for this category drives the summary text.
                SortBean sortBean = all.get(0);
                final String dayText = SortBeanManager.getKeyString(mContext, R.string.dayText);
                String common = SortBeanManager.getKeyString(mContext, R.string.common);
                SortBeanManager.getKeyString(mContext, R.string.startDate);
                String diDay = SortBeanManager.getKeyString(mContext, R.string.diDay);
                String already = SortBeanManager.getKeyString(mContext, R.string.already);
                String today = SortBeanManager.getKeyString(mContext, R.string.today);
                String also = SortBeanManager.getKeyString(mContext, R.string.also);
                SortBeanManager.getKeyString(mContext, R.string.endDate);

                String value;
                // Records with an end date show the span between start and end; with add-day 1,
                // one is added before taking the absolute value, so a span of 9 shows 10.
                if (sortBean.isOpenEndDate()) {
                    //求 2个日期之间的天数差
                    int dateDifference = DateUtil.getDaysBetweenDates(sortBean.getMaleDate(), sortBean.getEndMaleDate());
                    if (sortBean.getAddDay() == 1) {
                        value = "<font color=#FF5722>" + sortBean.getName() + "</font>" + common + Math.abs(dateDifference + 1) + dayText;
                    } else {
                        value = "<font color=#FF5722>" + sortBean.getName() + "</font>" + common + Math.abs(dateDifference) + dayText;
                    }
                } else {
                    // Memorial records show elapsed days after the diDay label plus one when
                    // add-day is 1 (a difference of 5 reads as 6), else after the already label;
                    // countdowns show the today label at zero and otherwise the absolute
                    // difference after the also label.
                    if (sortBean.isMemorialDay()) {
                        if (sortBean.getAddDay() == 1) {
                            value = "<font color=#FF5722>" + sortBean.getName() + "</font>" + diDay + (Math.abs(sortBean.getDifference()) + 1) + dayText;
                        } else {
                            value = "<font color=#FF5722>" + sortBean.getName() + "</font>" + already + Math.abs(sortBean.getDifference()) + dayText;
                        }
                    } else {
                        if (sortBean.getDifference() == 0) {
                            value = "<font color=#2196F3>" + sortBean.getName() + "</font>" + today;
                        } else {
                            value = "<font color=#2196F3>" + sortBean.getName() + "</font>" + also +
                                    Math.abs(sortBean.getDifference()) + dayText;
                        }
                    }
                }
                // The name is wrapped in a font tag, so the text is parsed as HTML to get the
                // colored name.
                tvSortValue.setText(Html.fromHtml(value));
            }
        }
    }

    /**
     * Redraws every row so the marker moves at once.
     */
    public void setSortName(String sortName) {
        this.sortName = sortName;
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode; rows pick it up on their next bind.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnSortCall(OnSortCall onSortCall) {
        this.onSortCall = onSortCall;
    }

    /**
     * Receives remove taps from mode 1 rows, with the tapped row's layout position.
     */
    public interface OnSortCall {
        /**
         * 删除
         *
         * @param position
         */
        void onDelete(int position);
    }
}
