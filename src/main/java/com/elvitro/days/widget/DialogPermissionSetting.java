/*
 * Two-button prompt about permissions. One button closes the dialog and opens PremActivity. The
 * other stores false under "show_prem" through SPUtils and closes. This init never calls
 * setCancelable or setCanceledOnTouchOutside, unlike the other dialogs here.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.module.PremActivity;
import com.elvitro.days.utils.SPUtils;

/**
 * 权限申请对话框
 *
 */
public class DialogPermissionSetting extends BaseDialog {
    private TextView mBtnPermission,btnYes;
    private DialogPermission.onClickListener mOnClickListener;

    public DialogPermissionSetting(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBtnPermission = findViewById(R.id.btn_permission);
        btnYes = findViewById(R.id.btn_yes);
        mBtnPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
                // getContext() still returns the dialog's Context after dismiss(), so the Intent
                // and the activity start use it.
                getContext().startActivity(new Intent(getContext(), PremActivity.class));
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the flag before closing; this path does not open PremActivity.
                SPUtils.putBoolean(getContext(), "show_prem", false);
                dismiss();
            }
        });
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_permission_setting;
    }

    public void setOnClickListener(DialogPermission.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick();
    }

}
