package com.elvitro.userlibrary;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Customer service contact. Confirm copies the service address to the clipboard; outside touches
 * do not close it.
 */
public class CustomerServiceDialog extends Dialog {

    public CustomerServiceDialog(Context context) {
        super(context);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_customer_service);
        setCanceledOnTouchOutside(false);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvConfirm = window.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", "service@mail.example"));
            Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }
}
