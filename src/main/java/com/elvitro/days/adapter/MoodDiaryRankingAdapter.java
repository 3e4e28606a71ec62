/*
 * Binds mood ranking rows: each shows how many days a mood was recorded, its title and image, and
 * a progress bar scaled against the largest count set through setMaxNum.
 */
package com.elvitro.days.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.module.MoodDiaryActivity;

/**
 * 心情日记-表情排行
 */
public class MoodDiaryRankingAdapter extends BaseQuickAdapter<MoodDiaryBean, BaseViewHolder> {

    public MoodDiaryRankingAdapter() {
        super(R.layout.item_mood_diary_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodDiaryBean item) {

        ImageView iv_expression = helper.getView(R.id.iv_expression);
        TextView tv_expression = helper.getView(R.id.tv_expression);
        TextView tv_day = helper.getView(R.id.tv_day);
        ProgressBar pb_percentage = helper.getView(R.id.pb_percentage);

        //天数占最大天数的比例
        float v = item.getDayNum() / maxNum;
        Log.e("MoodDiaryRankingAdapter: ", item.getDayNum() + "  " + maxNum + "  " + v);
        // The ratio dayNum / maxNum becomes a 0 to 100 progress, e.g. 3 days against a max of 12
        // gives 0.25 and progress 25.
        pb_percentage.setProgress(Math.round(v * 100));


        //天数
        tv_day.setText(item.getDayNum() + mContext.getResources().getString(R.string.dayText));

        //表情标题
        tv_expression.setText(item.getTitle());

        //表情图像
        iv_expression.setImageResource(MoodDiaryActivity.expressionImg[item.getImg()]);
    }

    private float maxNum;

    /**
     * Must be set before rows bind, as convert reads it and this setter does not redraw.
     */
    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }
}
