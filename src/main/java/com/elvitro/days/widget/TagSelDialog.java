/*
 * Shows a bottom sheet list of sort categories: a built-in home page entry at position 0, followed
 * by every SortBean from SortBeanManager.findAll. setShow must run before showing to fill the
 * list; otherwise the list is empty. Tapping a row passes that SortBean to the OnPrivacyClick
 * callback, records its name in the adapter and dismisses. The dim is set to 0.6 at creation and
 * in showDialog and cleared on dismiss.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortAdapter;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import java.util.ArrayList;
import java.util.List;

public class TagSelDialog extends BottomSheetDialog {

    SortAdapter sortAdapter;
    /**
     * Owned by this dialog and given to the adapter as the same instance, so click positions index
     * straight into it.
     */
    List<SortBean> sortList;
    TextView tv_photo_sel;
    RecyclerView rvList;
    ImageView iv_close;

    int selectedColorPos;
    private OnPrivacyClick onPrivacyClick;

    public TagSelDialog(Context context) {
        // Theme 0 leaves the choice of theme to BottomSheetDialog instead of
        // R.style.bottom_sheet_dialog.
        super(context, 0);
        initDialog(0);
    }

    public TagSelDialog(Context context, int position) {
        super(context, R.style.bottom_sheet_dialog);
        initDialog(position);
    }

    private void initDialog(int position) {
        Window window = getWindow();
        // The layout must be set before the window lookups that follow.
        setContentView(R.layout.dialog_tag_sel);
        sortList = new ArrayList<>();
        iv_close = window.findViewById(R.id.iv_close);
        rvList = window.findViewById(R.id.rv_list);


        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        sortAdapter = new SortAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        sortAdapter.setType(3);
        rvList.setAdapter(sortAdapter);

        setBackgroundDimAmount(0.6f);

        // Clearing the dim here is why showDialog sets it again before each show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBackgroundDimAmount(0.0f);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback gets the bean before dismiss and may be null, in which case the tap
                // only updates the adapter and closes the sheet.
                if (onPrivacyClick != null) {
                    onPrivacyClick.onConfirmClick(sortList.get(position));
                }

                // Keeps the adapter's current name in step with the pick, so reopening without
                // calling setShow again still reflects the last choice.
                sortAdapter.setSortName(sortList.get(position).getName());
                dismiss();
            }
        });
    }

    public void setShow(String name) {
        // Clearing first means repeated calls rebuild the list instead of appending duplicates.
        sortList.clear();

        // The synthetic home page entry is flagged as the all-sort item and as not deletable, and
        // it is always placed first.
        SortBean sortBean = new SortBean();
        sortBean.setName(SortBeanManager.getKeyString(getContext(), R.string.home_page));
        sortBean.setAllSort(true);
        sortBean.setDelete(false);
        sortBean.setSortBagImg(R.mipmap.img_bag2);
        sortBean.setSortIcon(R.mipmap.icon_sort_home);
        sortList.add(sortBean);

        sortList.addAll(SortBeanManager.findAll());
        // Three stored sorts give four rows, with the home entry at position 0 and the stored ones
        // at 1 to 3.
        sortAdapter.setNewData(sortList);

        // Set after the data so the adapter holds both the rows and the current name when it
        // binds.
        sortAdapter.setSortName(name);
    }

    public void showDialog() {
        if (!isShowing()) {
            setBackgroundDimAmount(0.6f);
            show();
        }
    }

    public interface OnPrivacyClick {
        /**
         * Both methods default to no-ops, so callers override only what they need. onCancelClick
         * is not called by this class.
         */
        default void onConfirmClick(SortBean sortBean) {

        }

        default void onCancelClick() {

        }
    }

    public void setOnPrivacyClick(OnPrivacyClick onPrivacyClick) {
        this.onPrivacyClick = onPrivacyClick;
    }

    /**
     * Exceptions while changing the dim are ignored so show and dismiss are never interrupted.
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
