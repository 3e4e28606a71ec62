/*
 * Binds each NotesBean to a row: the full date text plus the weekday of the part before its first
 * space, then the note.
 */
package com.elvitro.days.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.utils.DateUtil;

public class NotesAdapter extends BaseQuickAdapter<NotesBean, BaseViewHolder> {

    public NotesAdapter() {
        super(R.layout.item_notes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotesBean item) {

        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_note = helper.getView(R.id.tv_note);

        //日期
        tv_day.setText(item.getDate() + "  " + DateUtil.dateToWeek(item.getDate().split(" ")[0]));

        //注释
        String content = item.getContent();
        // Null or empty content clears the field so a recycled row keeps no earlier note.
        if (!TextUtils.isEmpty(content)){
            tv_note.setText(item.getContent());
        } else {
            tv_note.setText("");
        }

    }
}
