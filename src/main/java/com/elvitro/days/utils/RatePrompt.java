/*
 * Counts app uses and shows a rating dialog on the main screen once the count reaches a threshold
 * that moves forward by 10 on each postponement. markAppUse stores the count through SPUtils and
 * sets an in-memory pending flag. showOnMain later consumes that flag and shows the dialog on
 * MainActivity.peek(). The dialog's buttons and its dismiss listener either push the threshold
 * forward or set the never-ask flag that stops all further counting.
 */
package com.elvitro.days.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.module.MainActivity;

/**
 * 五星好评引导：
 * - 每次使用 APP 递增使用次数，达到触发值后在主界面弹一次。
 * - 触发值初始为 10；选择"稍后评分"或未选择直接关闭时，触发值变为当前次数 +10。
 * - 点击"去评分"后不再提示。
 */
public final class RatePrompt {

    /**
     * The initial threshold and the amount each snooze adds.
     */
    private static final int STEP = 10;
    /** APP 使用次数（markAppUse 递增）。 */
    private static final String USE_COUNT = "rateUseCount";
    /** 下一次触发所需的使用次数（初始 10）。 */
    private static final String NEXT_AT = "rateNextAt";
    /** 不再提示开关（点击"去评分"后置 true）。 */
    private static final String NEVER = "rateNeverAsk";

    /** 待在主界面弹出(markAppUse 置 true, showOnMain 消费后置 false)。 */
    private static boolean pending = false;

    private RatePrompt() {
    }

    /**
     * 记录一次 APP 使用：递增次数，达到触发值则标记 pending。
     * 已选择"去评分"(NEVER=true)时不再计数。
     */
    public static void markAppUse() {
        // After the user chose to rate, counting stops entirely and pending is never set again.
        if (SPUtils.getBoolean(NEVER, false)) {
            return;
        }
        int uses = SPUtils.getInt(USE_COUNT, 0) + 1;
        SPUtils.putInt(USE_COUNT, uses);
        int nextAt = SPUtils.getInt(NEXT_AT, STEP);
        // A stored threshold below 10 is raised to 10, so the first prompt never comes before the
        // 10th use.
        if (nextAt < STEP) {
            nextAt = STEP;
        }
        // For example, with the default threshold of 10, the 10th call sets pending. Every later
        // call sets it again until a snooze moves the threshold.
        if (uses >= nextAt) {
            pending = true;
        }
    }

    /**
     * 若主界面存在且有待弹窗，则在主界面弹出。
     */
    public static void showOnMain() {
        // With no live main screen, pending is kept, so a later call can still show the dialog.
        MainActivity main = MainActivity.peek();
        if (main == null || main.isFinishing()) {
            return;
        }
        if (!pending) {
            return;
        }
        // Cleared before showing, so repeated calls do not stack dialogs. show sets it again if
        // showing fails.
        pending = false;
        show(main);
    }

    /** 稍后评分：触发值设为当前次数 +10。 */
    private static void snooze() {
        // For example, snoozing at 10 uses moves the next prompt to 20 uses.
        int uses = SPUtils.getInt(USE_COUNT, 0);
        SPUtils.putInt(NEXT_AT, uses + STEP);
    }

    /** 不再提示：点击"去评分"时调用。 */
    private static void never() {
        SPUtils.putBoolean(NEVER, true);
    }

    private static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rate);
        // Cancelable, so the back key and outside taps close it without a choice. The dismiss
        // listener then treats that as a snooze.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 是否已通过按钮做出选择；未选择就关闭(遮罩/返回键)时按"稍后"处理。
        final boolean[] closeChosen = {false};

        View later = dialog.findViewById(R.id.btn_rate_later);
        View go = dialog.findViewById(R.id.btn_rate_go);

        // Marks the choice before dismiss, because dismiss also fires the dismiss listener and
        // would otherwise snooze a second time.
        later.setOnClickListener(v -> {
            closeChosen[0] = true;
            snooze();
            dialog.dismiss();
        });

        // never() runs before the store is opened, so the prompt stays off even if opening the
        // store fails and only the toast is shown.
        go.setOnClickListener(v -> {
            closeChosen[0] = true;
            never();
            dialog.dismiss();
            try {
                SystemCallUtils.commentApp(activity);
            } catch (Exception ignored) {
                ToastUtil.showToast("未找到应用市场");
            }
        });

        // Runs on every close, whether from a button, the back key or an outside tap. Only closes
        // made without a button choice snooze here.
        dialog.setOnDismissListener(d -> {
            if (!closeChosen[0]) {
                snooze();
            }
        });

        TextView tvStars = dialog.findViewById(R.id.tv_rate_stars);
        if (tvStars != null) {
            tvStars.setText("★★★★★");
        }

        // If show throws, for example because the activity window is gone, pending is set again
        // and the dialog is retried on the next showOnMain.
        try {
            dialog.show();
        } catch (Exception e) {
            // 显示失败则保留待弹出标记，下次再尝试。
            pending = true;
        }
    }
}
