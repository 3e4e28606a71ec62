/*
 * Adds or edits one TaskInfo record with a name and a description. A null TaskInfo in the
 * constructor means add mode. A non-null one means edit mode, so init sets the edit title and
 * pre-fills both fields. On confirm both fields must be non-empty. The record is then saved as new
 * or updated by its id, passed to onCallData, and superDismiss is called.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.bean.TaskInfo;
import com.elvitro.days.utils.ToastUtil;

public class DialogTask extends BaseDialog {
    private EditText et_name, et_content;
    private TextView tv_title, tv_mark;
    private ImageView iv_close;

    private DialogPermission.onClickListener mOnClickListener;
    /**
     * Null means a new task; after the first save it holds the new record, so a later confirm on
     * the same instance takes the update branch.
     */
    private TaskInfo taskInfo;


    public DialogTask(Context context, TaskInfo taskInfo) {
        super(context);
        this.taskInfo = taskInfo;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        et_name = findViewById(R.id.et_name);
        et_content = findViewById(R.id.et_content);
        tv_title = findViewById(R.id.tv_title);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        if (taskInfo == null) {
            tv_title.setText("添加任务");
        } else {
            tv_title.setText("编辑任务");

            et_name.setText(taskInfo.getTitle());
            et_content.setText(taskInfo.getContent());
        }

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only tests for zero length, so values made only of spaces pass
                // both checks.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtil.showToast("请填写任务名称");
                    return;
                }

                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtil.showToast("请填写任务描述");
                    return;
                }

                // The record object is changed in place, so an edited TaskInfo that the caller
                // passed in holds the new title and content after confirm.
                if (taskInfo == null) {
                    taskInfo = new TaskInfo();
                    taskInfo.setContent(et_content.getText().toString());
                    taskInfo.setTitle(et_name.getText().toString());
                    taskInfo.save();
                } else {
                    taskInfo.setContent(et_content.getText().toString());
                    taskInfo.setTitle(et_name.getText().toString());
                    taskInfo.update(taskInfo.getId());
                }

                if (onCallData != null) {
                    // The callback receives the record object itself rather than a type and a
                    // string.
                    onCallData.onCall(taskInfo);
                }

                superDismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                superDismiss();
            }
        });
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_task;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }


    public void setOnClickListener(DialogPermission.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick();
    }

}
