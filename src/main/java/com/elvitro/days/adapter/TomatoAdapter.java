package com.elvitro.days.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.LearningInfo;
import com.elvitro.days.manager.WeacConstants;
import com.elvitro.days.module.LearningActivity;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogPermission;
import com.elvitro.days.widget.DialogSubmit;
import com.elvitro.days.widget.DialogTomato;

/**
 * Pomodoro tasks. The row at currentPosition is highlighted; each row can start a focus session,
 * be renamed or be deleted, and the last two report through OnUpdateListener.
 */
public class TomatoAdapter extends BaseQuickAdapter<LearningInfo, BaseViewHolder> {

    private int currentPosition;
    private OnUpdateListener onUpdateListener;

    public TomatoAdapter() {
        super(R.layout.item_tomato);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LearningInfo item) {
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        helper.itemView.setSelected(helper.getLayoutPosition() == currentPosition);
        helper.getView(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LearningActivity.class);
                intent.putExtra(WeacConstants.BEAN_DATA, item);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTomato dialogTomato = new DialogTomato(mContext, item);
                dialogTomato.setOnCallData(new BaseDialog.OnCallData() {
                    @Override
                    public void onCall(Object obj) {
                        update(false);
                    }
                });
                dialogTomato.show();
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSubmit dialogSubmit = new DialogSubmit(mContext, "确定删除任务「" + item.getTitle() + "」吗？");
                dialogSubmit.setOnClickListener(new DialogPermission.onClickListener() {
                    @Override
                    public void onClick() {
                        item.delete();
                        // The host reloads before it reselects, so the old position must not outlive the row.
                        currentPosition = 0;
                        update(true);
                    }
                });
                dialogSubmit.show();
            }
        });
    }

    private void update(boolean delete) {
        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(delete);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdate(boolean delete);
    }
}
