/*
 * Cancelable, full-width dialog pinned to the top centre of the screen that displays the given
 * text in tv_content.
 */
package com.elvitro.days.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.days.R;

public class PremDialog extends Dialog {
    public PremDialog(@NonNull Context context, String substance) {
        super(context);
        // 设置 window 属性
        Window window = getWindow();
        // Without a window the constructor stops here, so the dialog gets no content view and no
        // text.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_prem);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView tv_content = window.findViewById(R.id.tv_content);

        tv_content.setText(substance);
    }
}
