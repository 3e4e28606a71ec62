package com.elvitro.days.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.TaskInfo;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogTask;

/**
 * Tasks of one status. The circle marks a task finished (or unfinished again) and the row opens it
 * for editing; both save the task and report through OnUpdateListener so the host reloads.
 */
public class TaskAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {

    private OnUpdateListener onUpdateListener;

    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskInfo item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getContent());
        // status "1" = 已完成
        ivCheck.setImageResource("1".equals(item.getStatus()) ? R.drawable.ic_check_circle : R.drawable.ic_circle_outline);
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setStatus("1".equals(item.getStatus()) ? "0" : "1");
                // save writes every column; update would skip "0", the new task's default.
                item.save();
                update();
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTask dialogTask = new DialogTask(mContext, item);
                dialogTask.setOnCallData(new BaseDialog.OnCallData() {
                    @Override
                    public void onCall(Object o) {
                        update();
                    }
                });
                dialogTask.show();
            }
        });
    }

    private void update() {
        if (onUpdateListener != null) {
            onUpdateListener.onUpdate();
        }
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdate();
    }
}
