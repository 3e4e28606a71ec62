/*
 * A plain dialog with a text area and cancel and confirm buttons. Confirm closes it, places a
 * fixed support address on the clipboard as plain text and shows a long toast with a localized
 * success message. Cancel only closes it. Outside taps do not close it.
 */
package com.elvitro.days.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvitro.days.R;
import com.elvitro.days.manager.SortBeanManager;

public class CustomerServiceDialog extends Dialog {
    private TextView tvCancel, tvConfirm, tvContent;
    private ClipData myClip;
    private ClipboardManager myClipboard;
    /**
     * The constructor's context is kept for the clipboard service and the toast, which run after
     * the dialog has been dismissed.
     */
    private Context context;

    public CustomerServiceDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The layout is set on the window before the lookups below, so they can find the views.
        window.setContentView(R.layout.dialog_customer_service);
        setCanceledOnTouchOutside(false);
        tvContent = window.findViewById(R.id.tv_content);
        tvCancel = window.findViewById(R.id.tv_cancel);
        tvConfirm = window.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first; the copy and the toast still run because they depend only on
                // the stored context.
                dismiss();
                // The clipboard service is looked up again on each confirm tap rather than cached
                // at construction.
                myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", "service@mail.example");
                myClipboard.setPrimaryClip(myClip);
                // The message text is looked up through SortBeanManager.getKeyString using the
                // string resource id.
                Toast.makeText(context, SortBeanManager.getKeyString(getContext(), R.string.successfully_copied), Toast.LENGTH_LONG).show();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
