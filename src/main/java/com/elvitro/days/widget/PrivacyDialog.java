/*
 * Blocking consent dialog: outside taps and the back key cannot close it, so it ends through its
 * cancel or confirm button. tv_content1 carries two clickable titles that open the privacy policy
 * and user agreement pages in ArticleBrowserActivity; tvContent holds a fixed description of the
 * data collected. Each button dismisses first, then calls the matching method on the optional
 * OnPrivacyClick listener.
 */
package com.elvitro.days.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.days.R;
import com.elvitro.days.module.ArticleBrowserActivity;

public class PrivacyDialog extends Dialog {
    public static String PRIVACY_AGREEMENT = "http://www.days-app.example/xieyi/yDays.html";
    public static String USER_AGREEMENT = "http://www.days-app.example/xieyi/uDays.html";
    private TextView tvContent,tv_content1;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Kept for the span click handlers, which open the browser activity with it.
     */
    private Context context;
    public PrivacyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvContent = window.findViewById(R.id.tv_content);
        tv_content1 = window.findViewById(R.id.tv_content1);
        tvConfirm = window.findViewById(R.id.tv_confirm);
        tvCancel = window.findViewById(R.id.tv_cancel);


        SpannableStringBuilder mSpannableString = new SpannableStringBuilder();
        mSpannableString.append("你可阅读《隐私政策》与《用户协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Span offsets are char indices into the text above, with an exclusive end. Editing that
        // text means updating 4, 10, 11 and 17 together.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ArticleBrowserActivity.openBrowserActicity(context, PRIVACY_AGREEMENT, "隐私政策");
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Worked trace: 你可阅读 fills indices 0-3, so the first span 4-10 covers 《隐私政策》 with its
        // brackets, index 10 is 与, and this span 11-17 covers 《用户协议》.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ArticleBrowserActivity.openBrowserActicity(context, USER_AGREEMENT, "用户协议");
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //文字着色
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1E80FF")), 4, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //去掉点击后的文字高亮
        tv_content1.setHighlightColor(Color.parseColor("#00000000"));
        //允许点击
        tv_content1.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour span over 4-17 also tints the 与 between the two titles; the
        // LinkMovementMethod set above is what lets the ClickableSpans receive taps.
        tv_content1.setText(mSpannableString);

        tvContent.setText("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供倒数日、纪念日、个性化广告推荐等服务，我们需要收集或使用你的设备信息、设备序列号、读取WIFI的BSSID、收集安装列表、软件安装列表、获取定位、收集(IMSI、ICCID、OAID、GAID、IMSI、MAC地址、软件安装列表、应用列表、设备序列号)、收集个人信息：生日、相机权限、使用传感器、收集传感器、获取Android ID、使用自启动和关联启动。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is already dismissing when the callback runs; with no listener set, a
                // tap only closes it.
                dismiss();
                if(onPrivacyClick!=null){
                    onPrivacyClick.onCancelClick();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(onPrivacyClick!=null){
                    onPrivacyClick.onConfirmClick();
                }
            }
        });
    }

    private OnPrivacyClick onPrivacyClick;

    public void setOnPrivacyClick(OnPrivacyClick onPrivacyClick) {
        this.onPrivacyClick = onPrivacyClick;
    }

    public interface OnPrivacyClick{

        /**
         * Both methods have empty defaults, so a listener can implement only the button it needs.
         */
        default void onCancelClick(){}
        default void onConfirmClick(){}
    }
}
