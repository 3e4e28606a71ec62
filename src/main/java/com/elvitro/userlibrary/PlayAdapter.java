/*
 * Lists payment methods as rows with an icon, a title and a tick on the row whose layout position
 * equals curPos. setCurPos moves the tick and redraws all rows.
 */
package com.elvitro.userlibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlayAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public static String[] titles = {"微信支付"};
    /**
     * Indexed by each item's playType; with one entry, any playType other than 0 throws
     * ArrayIndexOutOfBoundsException in convert.
     */
    public static int[] images = {R.drawable.icon_weplay};
    private int curPos;

    public PlayAdapter() {
        super(R.layout.item_play);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_sel = holder.getView(R.id.iv_sel);
        TextView tv_title = holder.getView(R.id.tv_title);


        tv_title.setText(item.getTitle());
        iv_img.setImageResource(images[item.getPlayType()]);
        if (curPos == holder.getLayoutPosition()) {
            iv_sel.setVisibility(View.VISIBLE);
        } else {
            iv_sel.setVisibility(View.GONE);
        }
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        // Redraws every row so the tick leaves the previously selected row.
        notifyDataSetChanged();
    }
}
