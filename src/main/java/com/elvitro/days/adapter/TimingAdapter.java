package com.elvitro.days.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.TimingInfo;

import android.widget.TextView;

/**
 * Stopwatch laps: number, the time shown when it was taken, and when that was.
 */
public class TimingAdapter extends BaseQuickAdapter<TimingInfo, BaseViewHolder> {

    public TimingAdapter() {
        super(R.layout.item_timing);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimingInfo item) {
        ((TextView) helper.getView(R.id.tv_num)).setText("计次 " + item.getNum());
        ((TextView) helper.getView(R.id.tv_timing)).setText(item.getTiming());
        ((TextView) helper.getView(R.id.tv_time)).setText(item.getTime());
    }
}
