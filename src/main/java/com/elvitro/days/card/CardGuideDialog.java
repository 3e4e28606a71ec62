package com.elvitro.days.card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.databinding.DialogCardGuideBinding;
import com.elvitro.days.utils.ToastUtil;

/** 添加桌面卡片的引导：按手机品牌列出步骤，系统支持时可一键固定到桌面。 */
public final class CardGuideDialog {

    /** 每行：品牌名、匹配 Build.MANUFACTURER 的关键字（小写，逗号分隔）、操作步骤。最后一行兜底。 */
    private static final String[][] BRANDS = {
            {"华为/荣耀", "huawei,honor", "双指在桌面上捏合，进入桌面编辑", "点「窗口小工具」，找到「倒数日」", "选一款卡片，拖到桌面空位"},
            {"小米/红米", "xiaomi,redmi", "双指在桌面上捏合，或长按桌面空白处", "点「添加小部件」，搜索「倒数日」", "选一款卡片，点「添加」"},
            {"OPPO/一加", "oppo,oneplus,realme", "长按桌面空白处", "点「插件」，找到「倒数日」", "选一款卡片，拖到桌面"},
            {"vivo/iQOO", "vivo", "双指在桌面上捏合", "点「原子组件」或「小组件」，找到「倒数日」", "选一款卡片，拖到桌面"},
            {"其他", "-", "长按桌面空白处", "点「小组件」或「小部件」，找到「倒数日」", "选一款卡片，拖到桌面"}};

    private CardGuideDialog() {
    }

    public static void show(Context context) {
        DialogCardGuideBinding b = DialogCardGuideBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.DialogTransparent);
        dialog.setContentView(b.getRoot());

        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase();
        int brand = BRANDS.length - 1;
        for (int i = BRANDS.length - 1; i >= 0; i--) {
            for (String key : BRANDS[i][1].split(",")) {
                if (maker.contains(key)) {
                    brand = i;
                }
            }
        }
        showSteps(b, brand);

        // 系统支持时直接固定经典卡片，否则只按步骤手动添加。
        if (context instanceof Activity && DeskCardUpdater.isPinSupported(context)) {
            b.tvGuidePin.setOnClickListener(v -> {
                CardStyleItem item = CardStyleCatalog.all().get(0);
                if (!DeskCardUpdater.requestPin((Activity) context, item, CardStyleCatalog.loadCard(context, item))) {
                    ToastUtil.showCustom(context, "请按上方步骤手动添加");
                }
                dialog.dismiss();
            });
        } else {
            b.tvGuidePin.setVisibility(View.GONE);
        }
        b.tvGuideClose.setOnClickListener(v -> dialog.dismiss());
        b.tvGuideOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.88f);
        dialog.getWindow().setAttributes(params);
    }

    /** 重建品牌标签（选中的高亮）和该品牌的步骤。 */
    private static void showSteps(DialogCardGuideBinding b, int brand) {
        Context context = b.getRoot().getContext();
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        b.llGuideBrands.removeAllViews();
        for (int i = 0; i < BRANDS.length; i++) {
            final int index = i;
            TextView chip = new TextView(context);
            chip.setText(BRANDS[i][0]);
            chip.setTextSize(13);
            chip.setTextColor(i == brand ? 0xffffffff : 0xff333333);
            chip.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(14 * dp);
            bg.setColor(i == brand ? context.getResources().getColor(R.color.color_theme) : 0xfff2f3f5);
            chip.setBackground(bg);
            chip.setOnClickListener(v -> showSteps(b, index));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 8 * dp;
            b.llGuideBrands.addView(chip, params);
        }
        b.llGuideSteps.removeAllViews();
        for (int i = 2; i < BRANDS[brand].length; i++) {
            TextView step = new TextView(context);
            step.setText((i - 1) + ". " + BRANDS[brand][i]);
            step.setTextSize(15);
            step.setTextColor(0xff333333);
            step.setPadding(0, 8 * dp, 0, 8 * dp);
            b.llGuideSteps.addView(step);
        }
    }
}
