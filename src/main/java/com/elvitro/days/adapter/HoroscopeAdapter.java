/*
 * Binds each XingZuoBean to a row with its name, its date text and an icon loaded through Glide.
 */
package com.elvitro.days.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.manager.SortBeanManager;

/**
 * 星座运势
 */
public class HoroscopeAdapter extends BaseQuickAdapter<XingZuoBean, BaseViewHolder> {
    public HoroscopeAdapter() {
        super(R.layout.item_horoscope);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingZuoBean item) {

        AppCompatTextView name = helper.getView(R.id.name);
        AppCompatImageView img = helper.getView(R.id.img);
        AppCompatTextView date = helper.getView(R.id.date);
        name.setText(item.getName());
        date.setText(item.getXingZuodate());
        // getIcon() is an index into SortBeanManager.xingzuoIcon, so it must lie within that
        // array; Glide shows a tenth-size thumbnail first and loads at immediate priority.
        Glide.with(mContext).load(SortBeanManager.xingzuoIcon[item.getIcon()]).thumbnail(0.1f).fitCenter().priority(Priority.IMMEDIATE).into(img);


    }
}
