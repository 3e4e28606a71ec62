/*
 * Shows a bottom sheet with a six-column grid of color swatches built from colorArray, one
 * SortBean per entry, and preselects the entry equal to the color passed in. Tapping a swatch only
 * moves the adapter's highlight. The confirm button maps the adapter's current position back to
 * its colorArray string, hands it to the listener and then dismisses. The window dim is set to 0.6
 * on creation and in showDialog and cleared on dismiss, so one instance can be shown again with
 * the same look.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SelectedEventColorAdapter;
import com.elvitro.days.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class SelectedEventColorDialog extends BottomSheetDialog {

    /**
     * Rows for the grid, built once in initDialog in colorArray order, so adapter positions equal
     * colorArray indices.
     */
    List<SortBean> sortBagList;
    RecyclerView rvBg;
    ImageView iv_close;
    TextView tv_confirm;

    /**
     * 54 entries, so the six-column grid holds 9 rows. Confirm reads this array by adapter
     * position, so its order must match sortBagList.
     */
    public String[] colorArray = new String[]{
            "",
            "#F86149",
            "#F68F90",
            "#92D35F",
            "#67D4D9",
            "#FAA883",
            "#88CFCB",
            "#8E43F5",
            "#F7C56C",
            "#D3A596",
            "#67BDDE",
            "#9CCF59",
            "#9AB4CF",
            "#E2C38A",
            "#E592AC",
            "#B19FD1",
            "#EC7185",
            "#CB68F6",
            "#CCB89E",
            "#E08283",
            "#336F7A",
            "#91B496",
            "#68C3A2",
            "#EC644C",
            "#D34D58",
            "#947CB0",
            "#59ABE3",
            "#4ECDC4",
            "#70C0B4",
            "#82CFE1",
            "#6BB9F3",
            "#FF6B6B",
            "#F0AAA2",
            "#BF55ED",
            "#5C97BF",
            "#86E2D5",
            "#F9BE58",
            "#D2D7D3",
            "#ABB7B7",
            "#3598DB",
            "#36D7B6",
            "#F6AB36",
            "#BEC3C7",
            "#F1C40F",
            "#3EC381",
            "#CDB7A0",
            "#F9BF3A",
            "#95A5A5",
            "#BFBFBF",
            "#1E8BC3",
            "#87D37B",
            "#F2774B",
            "#2DCC70",
            "#03C9A8"
    };


    /**
     * Last index given to setSelectedColorPos.
     */
    int selectedColorPos;
    SelectedEventColorAdapter colorAdapter;

    /**
     * All views, the adapter and the listeners are set up here, so the dialog is usable as soon as
     * it is constructed. The listener may be null; confirm then only dismisses.
     */
    public SelectedEventColorDialog(Context context, String color, OnClickListener onDialogClickListener) {
        super(context, R.style.bottom_sheet_dialog);
        initDialog(color, onDialogClickListener);
    }


    private void initDialog(String color, OnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        Window window = getWindow();
        // The content view must be set before the window lookups below, or they would find no
        // views.
        setContentView(R.layout.dialog_selected_event_color);
        sortBagList = new ArrayList<>();
        iv_close = window.findViewById(R.id.iv_close);
        rvBg = window.findViewById(R.id.rv_bg);
        tv_confirm = window.findViewById(R.id.tv_confirm);

        // A transparent window background lets the layout's own background shape show at the
        // edges.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        colorAdapter = new SelectedEventColorAdapter();
        // Index i sits at row i / 6 and column i % 6, so index 13 is row 2, column 1.
        rvBg.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rvBg.setAdapter(colorAdapter);

        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the highlight moves; nothing is reported until confirm is pressed.
                colorAdapter.setCurrentPos(position);
            }
        });

        // Stays 0 when no entry matches, so the first entry is preselected.
        int pos = 0;
        for (int i = 0; i < colorArray.length; i++) {
            SortBean bean = new SortBean();
            bean.setEventColor(colorArray[i]);
            // Calling equals on the array entry means a null color matches nothing instead of
            // throwing. If several entries matched, the last one would win.
            if (colorArray[i].equals(color)) {
                pos = i;
            }
            sortBagList.add(bean);
        }

        // Data must be loaded before setCurrentPos so the position refers to real rows. For
        // "#F1C40F", pos is 43, which is row 7, and scrollToPosition brings it into view.
        colorAdapter.setNewData(sortBagList);
        colorAdapter.setCurrentPos(pos);
        rvBg.scrollToPosition(pos);

        setBackgroundDimAmount(0.6f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the dim so showDialog has to set it again on the next show.
                setBackgroundDimAmount(0.0f);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedEventColorDialog.this.onDialogClickListener != null) {
                    // Converts the highlighted position into its hex string, the only value the
                    // caller receives.
                    SelectedEventColorDialog.this.onDialogClickListener.onClick(colorArray[colorAdapter.getCurrentPos()]);
                }
                dismiss();
            }
        });
    }

    public void showDialog() {
        // Skipping show while visible avoids resetting the dim on an open sheet.
        if (!isShowing()) {
            setBackgroundDimAmount(0.6f);
            show();
        }
    }


    /**
     * Overrides the color match made in initDialog. The value must be a valid colorArray index,
     * since confirm indexes colorArray with the adapter's current position.
     */
    public void setSelectedColorPos(int selectedColorPos) {
        this.selectedColorPos = selectedColorPos;
        colorAdapter.setCurrentPos(selectedColorPos);
        rvBg.scrollToPosition(selectedColorPos);
    }

    private OnClickListener onDialogClickListener;

    /**
     * onCancel has an empty default, and no code in this class calls it.
     */
    public interface OnClickListener {
        void onClick(String color);

        default void onCancel() {

        }
    }

    public void setOnDialogClickListener(OnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Any exception while reading or writing the window attributes is dropped, so a dim change
     * cannot interrupt showing or dismissing.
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
