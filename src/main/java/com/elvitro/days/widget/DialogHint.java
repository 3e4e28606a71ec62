/*
 * A hint dialog on top of BaseDialog that renders the given HTML string and offers two ways out,
 * with outside taps and the back key both disabled. Tapping the mark text calls the registered
 * listener and then closes. The close icon instead stores false under SHOW_ADD_JNR through SPUtils
 * before closing. The overrides supply the layout id, null enter and exit animations and a width
 * scale of 0.9.
 */
package com.elvitro.days.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvitro.days.R;
import com.elvitro.days.utils.SPUtils;

public class DialogHint extends BaseDialog {

    String hint;

    public DialogHint(Context context, String hint) {
        super(context);
        // The hint is stored here so that init can render it later.
        this.hint = hint;
    }

    private TextView tv_mark, tv_last_date;
    private ImageView iv_close;

    @Override
    protected void init() {
        // With both set to false, the only ways out are the two click handlers below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tv_last_date = findViewById(R.id.tv_last_date);
        tv_mark = findViewById(R.id.tv_mark);
        iv_close = findViewById(R.id.iv_close);

        // Html.fromHtml parses the hint's markup tags into styled text, so tags in the hint are
        // shown as formatting rather than as literal characters.
        tv_last_date.setText(Html.fromHtml(hint));
        tv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the tap just closes the dialog.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
                superDismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this close path writes the flag; the mark path leaves the stored value
                // unchanged.
                SPUtils.putBoolean(getContext(), "SHOW_ADD_JNR", false);
                superDismiss();
            }
        });


    }

    private DialogPermission.onClickListener mOnClickListener;

    public void setOnClickListener(DialogPermission.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_hint;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        return 0.9F;
    }

}
