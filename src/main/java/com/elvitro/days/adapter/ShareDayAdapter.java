/*
 * Binds each ShareDayBean to a row with its title and image.
 */
package com.elvitro.days.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.ShareDayBean;

public class ShareDayAdapter extends BaseQuickAdapter<ShareDayBean, BaseViewHolder> {

    public ShareDayAdapter() {
        super(R.layout.item_share_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareDayBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);

        tv_title.setText(item.getTitle());
        // getImageId() is used as a drawable resource id, so it must name an existing resource.
        iv_img.setImageResource(item.getImageId());
    }
}
