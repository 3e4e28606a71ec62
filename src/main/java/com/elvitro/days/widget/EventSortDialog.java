/*
 * Bottom-anchored, full-width dialog offering ascending and descending sort. The constructor draws
 * the option matching currentDesc as selected via bind. Tapping an option reports its direction
 * through onPick and dismisses; the cancel button dismisses without reporting. onPick is called
 * without a null check, so it must be non-null by the time an option is tapped.
 */
package com.elvitro.days.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.days.R;

/**
 * 底部抽屉：列表排序选择（升序 / 降序），选中态通过图标 + 背景 + 文字颜色区分。
 */
public class EventSortDialog extends Dialog {

    public interface OnPick {
        void onPick(boolean isDesc);
    }

    public EventSortDialog(@NonNull Context context, boolean currentDesc, OnPick onPick) {
        super(context);
        setContentView(R.layout.dialog_event_sort);
        Window window = getWindow();
        if (window != null) {
            // A zero-alpha background removes the default window frame so the layout's own
            // backgrounds show; the window is then stretched to full width and pinned to the
            // bottom.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Exactly one of the two options is drawn as selected, since the two calls receive
        // opposite flags.
        bind(R.id.lay_sort_asc, R.id.tv_sort_asc_title, R.id.tv_sort_asc_sub,
                R.id.iv_sort_asc_mark, !currentDesc);
        bind(R.id.lay_sort_desc, R.id.tv_sort_desc_title, R.id.tv_sort_desc_sub,
                R.id.iv_sort_desc_mark, currentDesc);

        findViewById(R.id.lay_sort_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick.onPick(false);
                dismiss();
            }
        });
        findViewById(R.id.lay_sort_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick.onPick(true);
                dismiss();
            }
        });
        findViewById(R.id.btn_sort_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Applies one option's visual state. Selected uses the on background, the primary colour for
     * title and subtitle, and a check mark; unselected uses the off background, separate title and
     * subtitle colours, and an empty circle.
     */
    private void bind(int bgId, int titleId, int subId, int markId, boolean selected) {
        int colorPrimary = 0xFF3184D0;
        int colorTitle   = 0xFF1C1C1E;
        int colorSub     = 0xFF8E8E93;

        View bg = findViewById(bgId);
        bg.setBackgroundResource(selected ? R.drawable.bg_sort_option_on : R.drawable.bg_sort_option_off);
        ((TextView) findViewById(titleId)).setTextColor(selected ? colorPrimary : colorTitle);
        ((TextView) findViewById(subId)).setTextColor(selected ? colorPrimary : colorSub);
        ((ImageView) findViewById(markId))
                .setImageResource(selected ? R.drawable.ic_check_circle : R.drawable.ic_circle_outline);
    }
}
