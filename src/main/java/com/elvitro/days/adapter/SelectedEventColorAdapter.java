/*
 * Colour picker grid for events: each SortBean shows a colour swatch or a grey no-colour icon, and
 * the row at currentPos shows its selection frames.
 */
package com.elvitro.days.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;

public class SelectedEventColorAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    public SelectedEventColorAdapter() {
        super(R.layout.item_selected_event_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {

        FrameLayout fl_sort_selected = helper.getView(R.id.fl_sort_selected);
        FrameLayout fl_img_selected = helper.getView(R.id.fl_img_selected);

        ImageView iv_sort_img = helper.getView(R.id.iv_sort_img);

        // An empty colour means none; otherwise the string goes to Color.parseColor, which throws
        // IllegalArgumentException on a format it cannot read.
        if (TextUtils.isEmpty(item.getEventColor())){
            iv_sort_img.setImageResource(R.mipmap.icon_sort_no_color);
            iv_sort_img.setColorFilter(Color.parseColor("#BCBCBC"));
        }else{
            iv_sort_img.setImageResource(R.drawable.sort_color);
            iv_sort_img.setColorFilter(Color.parseColor(item.getEventColor()));

        }

        // currentPos starts at 0, so the first row is selected until setCurrentPos is called.
        if (helper.getLayoutPosition() == currentPos){
            fl_sort_selected.setVisibility(View.VISIBLE);
            fl_img_selected.setVisibility(View.VISIBLE);
        }else {
            fl_sort_selected.setVisibility(View.GONE);
            fl_img_selected.setVisibility(View.GONE);
        }


    }

    //当前位置
    private int currentPos = 0;

    /**
     * Redraws every row, since the old selection must be hidden as well as the new one shown.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
