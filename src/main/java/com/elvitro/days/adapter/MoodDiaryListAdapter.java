/*
 * Binds each MoodDiaryBean to a diary list row: the day text, the weekday DateUtil derives from
 * the bean's date, the optional note, the mood title and the mood image found by indexing
 * MoodDiaryActivity.expressionImg with getImg().
 */
package com.elvitro.days.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.module.MoodDiaryActivity;
import com.elvitro.days.utils.DateUtil;

public class MoodDiaryListAdapter extends BaseQuickAdapter<MoodDiaryBean, BaseViewHolder> {

    public MoodDiaryListAdapter() {
        super(R.layout.item_mood_diary_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodDiaryBean item) {

        ImageView iv_expression = helper.getView(R.id.iv_expression);
        TextView tv_expression = helper.getView(R.id.tv_expression);
        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_note = helper.getView(R.id.tv_note);

        //日期
        String day = item.getDay();
        // The day string is shown as stored, while the weekday below comes from getDate(), a
        // different field.
        tv_day.setText(day);
        //星期
        tv_week.setText(DateUtil.dateToWeek(item.getDate()));

        //注释
        String content = item.getContent();
        // Null or empty notes set an empty string so a recycled row does not keep an earlier note.
        if (!TextUtils.isEmpty(content)){
            tv_note.setText(item.getContent());
        } else {
            tv_note.setText("");
        }

        //表情标题
        tv_expression.setText(item.getTitle());

        //表情图像
        iv_expression.setImageResource(MoodDiaryActivity.expressionImg[item.getImg()]);
    }
}
