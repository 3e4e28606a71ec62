/*
 * Binds each XingZuoListBean to an item_xing_zuo row in a BaseQuickAdapter list, writing its title
 * and content into two text views.
 */
package com.elvitro.days.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.XingZuoListBean;

public class XingZuoAdapter extends BaseQuickAdapter<XingZuoListBean, BaseViewHolder> {
    public XingZuoAdapter(  )
    {
        super( R.layout.item_xing_zuo );
    }

    @Override
    protected void convert( BaseViewHolder baseViewHolder, XingZuoListBean xingZuoListBean )
    {
        TextView tvTitle = baseViewHolder.getView( R.id.tv_title );
        TextView tvContent = baseViewHolder.getView( R.id.tv_content );

        tvTitle.setText(  xingZuoListBean.getTitle() );
        // A null content leaves tv_content as it was, so a recycled row can keep the text of the
        // item it showed before.
        if ( xingZuoListBean.getContent() != null )
            tvContent.setText( xingZuoListBean.getContent() );
    }
}
