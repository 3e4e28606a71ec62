/*
 * Lists icon choices, using each record's icon value directly as a drawable resource id, with a
 * frame over the chosen row. currentPos begins at 0, so the first icon starts selected;
 * setCurrentPos moves the frame and redraws the list, and getCurrentPos reports the current
 * choice.
 */
package com.elvitro.days.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;

public class SortImgAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {


    private int currentPos = 0;

    public SortImgAdapter() {
        super(R.layout.item_sort_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        FrameLayout flSortSelected = helper.getView(R.id.fl_sort_selected);
        ImageView ivSortImg = helper.getView(R.id.iv_sort_img);
        // There is no version check here, so the icon value must already be a resource id.
        ivSortImg.setImageResource(item.getSortIcon());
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
