package com.elvitro.days.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elvitro.days.LockApplication;
import com.elvitro.days.R;

/**
 * 提示：showToast 为系统样式，showCustom / showLoginToast 为 custom_toast 样式、居中显示。
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(LockApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustom(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText(msg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLoginToast(String msg) {
        showCustom(LockApplication.getContext(), msg);
    }
}
