/*
 * Backs up local data to the cloud and restores it, keyed by the logged-in user's phone number.
 * Each button checks the busy flag, then login and VIP status, then asks for confirmation before
 * doBackup or doRestore runs. Those show a progress dialog the user cannot cancel and call
 * LocalBackupService on a single background thread. They then post the outcome back to the main
 * thread to close the dialog, clear busy and show a toast. A successful restore also posts one
 * empty bean of each data type so other screens reload.
 */
package com.elvitro.days.module;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.backup.LocalBackupService;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.userlibrary.LoginActivity;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;
import com.elvitro.userlibrary.bean.UserBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class BackupRestoreActivity extends BaseActivity {

    /**
     * A single worker thread, so backup and restore calls run off the UI thread and never overlap
     * each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so that results from the worker thread can update dialogs and
     * toasts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;
    /**
     * Set on the main thread when an operation starts and cleared in both its success and failure
     * callbacks, so taps during a running operation are ignored.
     */
    private boolean busy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup_restore;
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.action_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_backup).setOnClickListener(v -> onBackupClick());
        findViewById(R.id.btn_restore).setOnClickListener(v -> onRestoreClick());
    }


    // 校验登录与会员状态，通过时返回登录手机号，否则返回 null
    private String ensureLoginAndVip() {
        if (!UserManager.getInstance().isLogin()) {
            ToastUtil.showCustom(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return null;
        }
        // VIP is not required when AdConstants.isGoogle is true; login still is.
        if (!AdConstants.isGoogle && !UserManager.getInstance().isVip()) {
            ToastUtil.showCustom(this, "该功能仅限VIP用户使用");
            startActivity(new Intent(this, VipActivity.class));
            return null;
        }
        UserBean current = UserManager.getInstance().getCurrentUser();
        // The account's username serves as the phone number. A missing user or an empty username
        // sends the user back to login.
        String phone = current != null ? current.getUsername() : null;
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCustom(this, "无法获取登录手机号，请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
            return null;
        }
        return phone;
    }

    private void onBackupClick() {
        // busy is set only once the dialog is confirmed, so this guard ignores taps only while a
        // backup or restore is actually running.
        if (busy) return;
        String phone = ensureLoginAndVip();
        if (phone == null) return;
        new AlertDialog.Builder(this)
                .setTitle("数据备份")
                .setMessage("是否将本地数据备份到云端？若云端已有备份将被覆盖。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认备份", (DialogInterface dialog, int which) -> doBackup(phone))
                .show();
    }

    private void onRestoreClick() {
        if (busy) return;
        String phone = ensureLoginAndVip();
        if (phone == null) return;
        new AlertDialog.Builder(this)
                .setTitle("数据恢复")
                .setMessage("将使用备份数据覆盖现用数据，是否继续？此操作会清空本地当前数据。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认恢复", (DialogInterface dialog, int which) -> doRestore(phone))
                .show();
    }

    private void doBackup(String phoneNumber) {
        busy = true;
        showProgress("正在备份到云端...");
        // Any exception from the service lands in the catch. Its message, or a network-error text
        // when the message is null, is shown on the main thread.
        executor.execute(() -> {
            try {
                LocalBackupService.getInstance().uploadToCloud(this, phoneNumber);
                // UI work is posted to the main looper because this block runs on the executor
                // thread.
                mainHandler.post(() -> {
                    dismissProgress();
                    busy = false;
                    ToastUtil.showCustom(this, "备份成功");
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    dismissProgress();
                    busy = false;
                    String msg = e.getMessage() != null ? e.getMessage() : "网络异常";
                    ToastUtil.showCustom(this, "备份失败: " + msg);
                });
            }
        });
    }

    private void doRestore(String phoneNumber) {
        busy = true;
        showProgress("正在从云端恢复...");
        executor.execute(() -> {
            try {
                LocalBackupService.getInstance().restoreFromCloud(this, phoneNumber);
                mainHandler.post(() -> {
                    dismissProgress();
                    busy = false;
                    // 通知各页面刷新数据
                    EventBus.getDefault().post(new SortBean());
                    EventBus.getDefault().post(new QuestionBean());
                    EventBus.getDefault().post(new MoodDiaryBean());
                    EventBus.getDefault().post(new NotesBean());
                    EventBus.getDefault().post(new CountdownBean());
                    EventBus.getDefault().post(new XingZuoBean());
                    EventBus.getDefault().post(new SmallRecordBean());
                    ToastUtil.showCustom(this, "恢复成功");
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    dismissProgress();
                    busy = false;
                    String msg = e.getMessage() != null ? e.getMessage() : "网络异常";
                    ToastUtil.showCustom(this,  "恢复失败: " + msg);
                });
            }
        });
    }

    /**
     * The dialog is created once and reused for both operations. It cannot be cancelled by the
     * user, so only dismissProgress closes it.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        // shutdownNow drops queued work and interrupts the running task. Results the task has
        // already posted to mainHandler are not removed here.
        executor.shutdownNow();
        super.onDestroy();
    }
}
