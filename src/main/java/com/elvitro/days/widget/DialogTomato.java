/*
 * Adds or renames one LearningInfo record using a single name field. A null LearningInfo means add
 * mode; otherwise the name is pre-filled and the heading switches to edit. Confirm needs a
 * non-empty name, then saves a new record or updates the existing one by its id, passes it to
 * onCallData and calls superDismiss.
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
import com.elvitro.days.bean.LearningInfo;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.ToastUtil;

public class DialogTomato extends BaseDialog {
    private EditText et_name;
    private TextView tv_title, tv_mark;
    private ImageView iv_close;

    /**
     * Null until a record is supplied or created; once saved, the same instance updates that
     * record on its next confirm.
     */
    private LearningInfo learningInfo;


    public DialogTomato(Context context, LearningInfo learningInfo) {
        super(context);
        this.learningInfo = learningInfo;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        et_name = findViewById(R.id.et_name);
        tv_title = findViewById(R.id.tv_title);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        // Unlike DialogTask there is no description field, so edit mode pre-fills only the name.
        if (learningInfo == null) {
            tv_title.setText("添加任务");
        } else {
            tv_title.setText("编辑任务");

            et_name.setText(learningInfo.getTitle());
        }

        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtil.showToast("请填写任务名称");
                    return;
                }

                if (learningInfo == null) {
                    learningInfo = new LearningInfo();
                    learningInfo.setTitle(et_name.getText().toString());
                    // The creation date is set only here, from the system date formatted with
                    // DateUtil.FORMAT_YMD; later edits change only the title.
                    learningInfo.setCreateDate(DateUtil.getSysDate(DateUtil.FORMAT_YMD));
                    learningInfo.save();
                } else {
                    learningInfo.setTitle(et_name.getText().toString());
                    learningInfo.update(learningInfo.getId());
                }

                if (onCallData != null) {
                    // Receives the saved or updated record itself, with its id already assigned on
                    // the save path.
                    onCallData.onCall(learningInfo);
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
        return R.layout.dialog_tomato;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }


}
