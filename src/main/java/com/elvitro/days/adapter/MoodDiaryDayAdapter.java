/*
 * Binds MoodDiaryBean cells of a month calendar, each with an optional mood image and an optional
 * day number.
 */
package com.elvitro.days.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.module.MoodDiaryActivity;

/**
 * 月日历适配器
 */
public class MoodDiaryDayAdapter extends BaseQuickAdapter<MoodDiaryBean, BaseViewHolder> {

    public MoodDiaryDayAdapter() {
        super(R.layout.item_mood_diary_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodDiaryBean item) {

        ImageView iv_expression = helper.getView(R.id.iv_expression);
        TextView tv_expression = helper.getView(R.id.tv_expression);

        // -1 means no mood; resource 0 clears the image so a recycled cell keeps no old icon.
        if (item.getImg()!=-1){
            iv_expression.setImageResource(MoodDiaryActivity.expressionImg[item.getImg()]);
        }else {
            iv_expression.setImageResource(0);
        }

        // An empty day hides the number entirely.
        if (TextUtils.isEmpty(item.getDay())){
            tv_expression.setVisibility(View.GONE);
        }else {
            tv_expression.setVisibility(View.VISIBLE);
            // Parsing drops leading zeros, e.g. "05" shows as "5"; non-numeric text throws
            // NumberFormatException.
            tv_expression.setText("" + Integer.valueOf(item.getDay()));
        }
    }
}
