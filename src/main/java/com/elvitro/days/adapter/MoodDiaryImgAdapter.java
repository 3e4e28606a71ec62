/*
 * Binds each MoodDiaryBean to a mood title and its image.
 */
package com.elvitro.days.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.module.MoodDiaryActivity;

public class MoodDiaryImgAdapter extends BaseQuickAdapter<MoodDiaryBean, BaseViewHolder> {

    public MoodDiaryImgAdapter() {
        super(R.layout.item_mood_diary_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodDiaryBean item) {

        ImageView iv_expression = helper.getView(R.id.iv_expression);
        TextView tv_expression = helper.getView(R.id.tv_expression);

        tv_expression.setText(item.getTitle());

        // getImg() is used directly as an index into MoodDiaryActivity.expressionImg, so it must
        // be in range; unlike the day grid, -1 is not handled here.
        iv_expression.setImageResource(MoodDiaryActivity.expressionImg[item.getImg()]);
    }
}
