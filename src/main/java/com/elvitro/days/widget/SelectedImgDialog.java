/*
 * Shows a two-button confirmation bottom sheet. Confirm calls the listener's no-argument onClick
 * if one is set and then dismisses. Cancel only dismisses. The dim is set to 0.6 at creation and
 * in showDialog and cleared on dismiss, so the same instance can be reopened.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvitro.days.R;

public class SelectedImgDialog extends BottomSheetDialog {
    TextView tv_cancel;
    TextView tv_confirm;

    /**
     * Theme 0 leaves the choice of theme to BottomSheetDialog instead of
     * R.style.bottom_sheet_dialog, and there is no listener until setOnDialogClickListener is
     * called.
     */
    public SelectedImgDialog(Context context) {
        super(context, 0);
        initDialog(0, null);
    }

    public SelectedImgDialog(Context context, OnClickListener onDialogClickListener) {
        super(context, R.style.bottom_sheet_dialog);
        initDialog(0, onDialogClickListener);
    }

    private void initDialog(int position, OnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        Window window = getWindow();
        // The layout must be set before findViewById, or the buttons would not be found.
        setContentView(R.layout.dialog_selected_img);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_confirm = window.findViewById(R.id.tv_confirm);

        // The transparent window background keeps the layout's own rounded or colored background
        // visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setBackgroundDimAmount(0.6f);

        // Resetting the dim here is why showDialog sets it again before each show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBackgroundDimAmount(0.0f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                if (SelectedImgDialog.this.onDialogClickListener != null) {
                    SelectedImgDialog.this.onDialogClickListener.onClick();
                }
                dismiss();
            }
        });
    }

    public void showDialog() {
        // Re-showing an already visible sheet is skipped.
        if (!isShowing()) {
            setBackgroundDimAmount(0.6f);
            show();
        }
    }


    OnClickListener onDialogClickListener;

    /**
     * onCancel has an empty default, and no code in this class calls it, including the cancel
     * button.
     */
    public interface OnClickListener {
        void onClick();

        default void onCancel() {

        }
    }

    public void setOnDialogClickListener(OnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Failures while changing the dim are swallowed so dismiss and show still proceed.
     */
    private void setBackgroundDimAmount(float dimAmount) {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount; //Dim  0.0f - 1.0f.
            window.setAttributes(params);
        } catch (Exception e) {

        }
    }
}
