/*
 * Shows background images, loaded with Glide from each record's bag image, in a list where one row
 * carries a selection frame. currentPos starts at 0, so the first row is framed until
 * setCurrentPos picks another and redraws every row.
 */
package com.elvitro.days.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;

public class SortBagAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {


    private int currentPos = 0;

    public SortBagAdapter() {
        super(R.layout.item_sort_bag);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        FrameLayout flSortSelected = helper.getView(R.id.fl_sort_selected);
        ImageView ivSortImg = helper.getView(R.id.iv_sort_img);

        Glide.with(mContext).load(item.getSortBagImg()).into(ivSortImg);

        // Compared on each bind, so only the row at currentPos shows the frame and recycled rows
        // lose it.
        if (helper.getLayoutPosition() == currentPos) {
            flSortSelected.setVisibility(View.VISIBLE);
        } else {
            flSortSelected.setVisibility(View.GONE);
        }

    }

    public void setCurrentPos(int position) {
        this.currentPos = position;
        notifyDataSetChanged();
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
