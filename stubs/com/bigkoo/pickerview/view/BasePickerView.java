// Stand-in for Android-PickerView (com.bigkoo.pickerview): a title bar (cancel, title, confirm) over a
// row of android.widget.NumberPicker wheels, shown in a Dialog. Confirm hands the wheels' value to the
// picker's listener, then closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Arrays;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    /** The confirm button, passed to the listeners as the clicked view. */
    protected final TextView btnSubmit;
    private final LinearLayout contentContainer;
    private final LinearLayout wheels;
    private Dialog dialog;

    BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView btnCancel = addText(bar, options.textContentCancel, options.textColorCancel, 16, 0);
        addText(bar, options.textContentTitle, options.textColorTitle, options.textSizeTitle, 1);
        btnSubmit = addText(bar, options.textContentConfirm, options.textColorConfirm, 16, 0);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        contentContainer.addView(bar);
        wheels = new LinearLayout(options.context);
        contentContainer.addView(wheels);
    }

    private static TextView addText(LinearLayout bar, String text, int color, int sp, float weight) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Adds a wheel to the row; a wheel that is not shown still keeps its value. */
    NumberPicker addWheel(boolean shown) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (mPickerOptions.textSizeContent > 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    wheel.getResources().getDisplayMetrics()));
        }
        if (mPickerOptions.textColorCenter != 0) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
        }
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Puts items on a wheel and selects index; left alone when the wheel already shows just that. */
    void setItems(NumberPicker wheel, String[] items, int index) {
        if (Arrays.equals(wheel.getDisplayedValues(), items) && wheel.getValue() == index) {
            return;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    /** The picker's whole view: title bar and wheels (callers may host it in their own layout). */
    public ViewGroup getDialogView() {
        return contentContainer;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            if (!mPickerOptions.isDialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the wheels' current value to the picker's listener. */
    public abstract void returnData();
}
