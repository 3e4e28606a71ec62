/*
 * Confirm/cancel dialog built on a shared layout. Construction inflates the view, sizes the
 * window, starts non-cancelable and wires both buttons to dismiss first and then notify an
 * optional listener. Chained setters change texts, button visibility and cancelability. showDialog
 * and the dismiss listener switch the background dim between 0.6 and 0.
 */
package com.elvitro.userlibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class CommonDialog extends Dialog {
    TextView mTvTitle, tvContent;
    private TextView btnCancel, btnOk;
    private OnClickListener onDialogClickListener;
    /**
     * Callbacks fire after the dialog has been dismissed. onCancel does nothing by default, so
     * callers may implement only onClick.
     */
    public interface OnClickListener {
        void onClick();
        default void onCancel(){};
    }
    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initDialog(null, null);
    }
    public CommonDialog(Context context, String titleString, OnClickListener listener) {
        super(context, R.style.CommonDialogStyle);
        initDialog(titleString, listener);

    }
    private void initDialog(String titleString, OnClickListener listener){
        onDialogClickListener = listener;
        setContentView(R.layout.dialog_common);
        Window window = getWindow();
        if (window != null) {
            int screenWidth = getContext().getResources()
                    .getDisplayMetrics().widthPixels;
            // Width is 82% of the screen, truncated: a 1080 px wide screen gives 885 px. Height
            // follows the content.
            window.setLayout((int) (screenWidth * 0.82f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Both flags start false, so only the buttons close the dialog until
        // setDialogCancelable(true) is called.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);
        tvContent = findViewById(R.id.tv_content);
        setBackgroundDimAmount(0.6f);
        // A null or empty title leaves the layout's default text in place. The same rule holds for
        // every text setter except setConfirmText.
        if (!TextUtils.isEmpty(titleString)){
            mTvTitle.setText(titleString);
        }

        btnOk.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null)
                onDialogClickListener.onClick();
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null)
                onDialogClickListener.onCancel();
        });
        // Dim is cleared on each dismissal, and showDialog sets it back to 0.6 before showing. A
        // reshow should therefore go through showDialog to get the dim back.
        setOnDismissListener(dialog -> setBackgroundDimAmount(0f));
    }
    public void setConfirmText(String text){
        btnOk.setText(text);
    }
    public CommonDialog setDialogTitleText(String text){
        if (!TextUtils.isEmpty(text)){
            mTvTitle.setText(text);
        }
        return this;
    }
    public CommonDialog setDialogContentText(String text){
        if (!TextUtils.isEmpty(text)){
            tvContent.setText(text);
        }
        return this;
    }
    public CommonDialog setOnDialogClickListener(OnClickListener listener){
        onDialogClickListener = listener;
        return this;
    }

    public CommonDialog setDialogConfirmText(String text){
        if (!TextUtils.isEmpty(text)){
            btnOk.setText(text);
        }
        return this;
    }
    public CommonDialog setDialogCancelText(String text){
        if (!TextUtils.isEmpty(text)){
            btnCancel.setText(text);
        }
        return this;
    }
    public CommonDialog hideConfirmButton(boolean isHide){
        btnOk.setVisibility(isHide ? View.GONE : View.VISIBLE);
        // Both hide methods toggle the same gap view. Showing either button makes the gap visible
        // again, even while the other button stays hidden.
        findViewById(R.id.v_btn_gap).setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }
    public CommonDialog hideCancelButton(boolean isHide){
        btnCancel.setVisibility(isHide ? View.GONE : View.VISIBLE);
        findViewById(R.id.v_btn_gap).setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }
    public CommonDialog setDialogCancelable(boolean cancelable){
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void showDialog(){
        // The isShowing guard makes repeated calls no-ops.
        if (!isShowing()){
            setBackgroundDimAmount(0.6f);
            show();
        }
    }
    public void dismissDialog(){
        if (isShowing()){
            dismiss();
        }
    }

    private void setBackgroundDimAmount(float dimAmount) {
        // Any exception, such as a null window, is caught and ignored, leaving the dim unchanged.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
        }catch (Exception e){
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (hasFocus && window != null) {
            // 保持悬浮后 view 高度正常
            View decor = window.getDecorView();
            // If the decor view has zero size after gaining focus, another layout pass is
            // requested.
            if (decor.getHeight() == 0 || decor.getWidth() == 0) {
                decor.requestLayout();
            }
        }
    }
}
