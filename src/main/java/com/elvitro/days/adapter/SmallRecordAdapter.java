/*
 * Binds each SmallRecordBean to a row with its date, the weekday DateUtil derives from that same
 * date, and its note.
 */
package com.elvitro.days.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.utils.DateUtil;

/**
 * 小记录
 */
public class SmallRecordAdapter extends BaseQuickAdapter<SmallRecordBean, BaseViewHolder> {

    public SmallRecordAdapter() {
        super(R.layout.item_small_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallRecordBean item) {

        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_note = helper.getView(R.id.tv_note);

        //日期
        tv_day.setText(item.getDate());
        //星期
        tv_week.setText(DateUtil.dateToWeek(item.getDate()));

        //注释
        String content = item.getContent();
        // Null or empty content sets an empty string, so a recycled row never keeps an earlier
        // note.
        if (!TextUtils.isEmpty(content)){
            tv_note.setText(item.getContent());
        } else {
            tv_note.setText("");
        }

    }
}
