/*
 * A bottom sheet that shows the images of SortBeanManager.sortBagArray in a four-column grid,
 * highlights the current pick and reports the user's choice through OnClickListener. The whole
 * view is built once in initDialog during construction; the caller then uses showDialog and can
 * move the highlight with setSelectedColorPos. Tapping a cell reports (0, position) and the photo
 * button reports (0, -1), each followed by dismiss. The close icon only dismisses, with no
 * callback. The window dim is set to 0.6 on show and reset to 0 on dismiss.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortBagAdapter;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import java.util.ArrayList;
import java.util.List;

public class BagTagDialog extends BottomSheetDialog {

    ImageView iv_close;
    RecyclerView rvBg;
    TextView tv_photo_sel;

    int selectedColorPos;
    List<SortBean> sortBagList;
    SortBagAdapter sortBagAdapter;
    private OnClickListener onDialogClickListener;

    /**
     * Starts with position 0 highlighted and no listener; one can be attached later with
     * setOnDialogClickListener.
     */
    public BagTagDialog(@NonNull Context context) {
        super(context, 0);
        initDialog(0, null);
    }

    public BagTagDialog(@NonNull Context context, int selectedColorPos, OnClickListener onClickListener) {
        super(context, R.style.bottom_sheet_dialog);
        initDialog(selectedColorPos, onClickListener);
    }

    private void initDialog(int selectedBagPos, OnClickListener onClickListener) {
        onDialogClickListener = onClickListener;
        Window window = getWindow();
        // The content view must be set before the window lookups below, or those views would not
        // be found.
        setContentView(R.layout.dialog_bag);
        sortBagList = new ArrayList<>();

        iv_close = window.findViewById(R.id.iv_close);
        rvBg = window.findViewById(R.id.rv_bg);
        tv_photo_sel = window.findViewById(R.id.tv_photo_sel);

        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        sortBagAdapter = new SortBagAdapter();
        // With four columns, position 9 lands at row 9 / 4 = 2 and column 9 % 4 = 1, the third row
        // and second column.
        rvBg.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvBg.setAdapter(sortBagAdapter);
        sortBagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped cell is marked in the adapter before the listener is told and the
                // sheet closes.
                sortBagAdapter.setCurrentPos(position);
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClick(0, position);
                }
                dismiss();
            }
        });

        // One SortBean per array entry, in the same order, so a reported position is also an index
        // into sortBagArray.
        for (int i = 0; i < SortBeanManager.sortBagArray.length; i++) {
            SortBean sortBean = new SortBean();
            sortBean.setSortBagImg(SortBeanManager.sortBagArray[i]);
            sortBagList.add(sortBean);
        }

        sortBagAdapter.setNewData(sortBagList);
        // The highlight and scroll are applied after setNewData, so they refer to the filled list.
        sortBagAdapter.setCurrentPos(selectedBagPos);
        rvBg.scrollToPosition(selectedBagPos);

        setBackgroundDimAmount(0.6f);
        // Resets the dim to 0 on dismiss, which is why showDialog sets 0.6 again before each show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBackgroundDimAmount(0);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Sends -1 instead of a grid index, so the listener can tell this button apart from a cell
        // tap.
        tv_photo_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClick(0, -1);
                }
                dismiss();
            }
        });
    }

    public void showDialog() {
        // Skips the call when the sheet is already visible, so the dim and show are not applied
        // twice.
        if (!isShowing()) {
            setBackgroundDimAmount(0.6f);
            show();
        }
    }

    /**
     * Moves the highlight and scrolls to it without calling the listener.
     */
    public void setSelectedColorPos(int selectedColorPos) {
        this.selectedColorPos = selectedColorPos;
        sortBagAdapter.setCurrentPos(selectedColorPos);
        rvBg.scrollToPosition(selectedColorPos);
    }

    /**
     * 按钮点击回调
     *
     * @param onClickListener 点击回调实例
     */
    public void setOnDialogClickListener(OnClickListener onClickListener) {
        onDialogClickListener = onClickListener;
    }

    /**
     * Every call made from this class passes 0 as type.
     */
    public interface OnClickListener {
        /**
         * @param type     0表示背景图
         * @param selected 背景图pos，-1表示从相册选择
         */
        void onClick(int type, int selected);

        default void onCancel() {

        }

    }

    /**
     * 调整灰度值
     *
     * @param bgAmount 灰度值
     */
    private void setBackgroundDimAmount(float bgAmount) {
        // The attributes are written back with setAttributes so a new dimAmount reaches a window
        // that is already on screen.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = bgAmount;
            window.setAttributes(params);
        } catch (Exception exception) {
        }
    }
}
