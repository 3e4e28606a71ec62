/*
 * Guides the user through granting the permissions the app needs to keep working in the
 * background. Five rows each open a system settings screen or a hint dialog, and five help icons
 * open a browser search for the matching setting plus the device brand. onResume rechecks the two
 * permissions the code can test and shows or hides their check marks, so returning from a settings
 * screen refreshes them.
 */
package com.elvitro.days.module;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.LockUtil;
import com.elvitro.days.utils.SystemCallUtils;

public class PremActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.ll_prem2)
    LinearLayout llPrem2;
    @BindView(R.id.iv_cg2)
    ImageView ivCg2;
    @BindView(R.id.iv_bz2)
    ImageView ivBz2;
    @BindView(R.id.ll_prem4)
    LinearLayout llPrem4;
    @BindView(R.id.iv_cg4)
    ImageView ivCg4;
    @BindView(R.id.iv_bz4)
    ImageView ivBz4;
    @BindView(R.id.ll_prem1)
    LinearLayout llPrem1;
    @BindView(R.id.iv_cg1)
    ImageView ivCg1;
    @BindView(R.id.iv_bz1)
    ImageView ivBz1;
    @BindView(R.id.ll_prem3)
    LinearLayout llPrem3;
    @BindView(R.id.iv_cg3)
    ImageView ivCg3;
    @BindView(R.id.iv_bz3)
    ImageView ivBz3;
    @BindView(R.id.ll_prem5)
    LinearLayout llPrem5;
    @BindView(R.id.iv_cg5)
    ImageView ivCg5;
    @BindView(R.id.iv_bz5)
    ImageView ivBz5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prem;
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first mark shows when usage access is reported as set, or when LockUtil.isNoOption
        // returns false.
        if (LockUtil.isStatAccessPermissionSet(this) || !LockUtil.isNoOption(this)) {
            ivCg1.setVisibility(View.VISIBLE);
        } else {
            ivCg1.setVisibility(View.GONE);
        }
        // The second mark follows whether the app is allowed to draw over other apps.
        if (SystemCallUtils.isCanDrawOverlays(this)) {
            ivCg2.setVisibility(View.VISIBLE);
        } else {
            ivCg2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.action_back, R.id.ll_prem2, R.id.ll_prem4, R.id.ll_prem1, R.id.ll_prem3, R.id.ll_prem5,
            R.id.iv_bz1, R.id.iv_bz2, R.id.iv_bz3, R.id.iv_bz4, R.id.iv_bz5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            // Rows one and two open their system screen directly; rows three to five show a hint
            // whose button leads to this app's detail settings instead.
            case R.id.ll_prem1:
                SystemCallUtils.startNoOption(this);
                break;
            case R.id.ll_prem2:
                SystemCallUtils.startCanDrawOverlays(this);
                break;
            case R.id.ll_prem3:
                showDialog("请到-权限管理-中授予手机锁后台弹出界面权限");
                break;
            case R.id.ll_prem4:
                showDialog("请打开自启动开关");
                break;
            case R.id.ll_prem5:
                showDialog("请到-省电策略-中授予手机锁无限制");
                break;
            // Each help icon searches a fixed phrase for its setting followed by the brand from
            // SystemCallUtils.getBrand().
            case R.id.iv_bz1:
                SystemCallUtils.jumpBrowser(this, "有权查看使用情况的应用 " + SystemCallUtils.getBrand());
                break;
            case R.id.iv_bz2:
                SystemCallUtils.jumpBrowser(this, "悬浮窗 在其它应用的上层显示 " + SystemCallUtils.getBrand());
                break;
            case R.id.iv_bz3:
                SystemCallUtils.jumpBrowser(this, "允许后台弹出界面 " + SystemCallUtils.getBrand());
                break;
            case R.id.iv_bz4:
                SystemCallUtils.jumpBrowser(this, "开机自启动 " + SystemCallUtils.getBrand());
                break;
            case R.id.iv_bz5:
                SystemCallUtils.jumpBrowser(this, "保持后台运行 " + SystemCallUtils.getBrand());
                break;
        }
    }

    /**
     * Shows msg with a positive button that opens this app's detail settings and a negative button
     * that only closes the dialog.
     */
    private void showDialog(String msg) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        SystemCallUtils.startAppDetailIntent(PremActivity.this);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }

                }).show();
    }

}
