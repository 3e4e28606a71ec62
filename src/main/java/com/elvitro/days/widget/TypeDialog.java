/*
 * Shows a bottom-anchored, full-width dialog with a transparent background that lists sort
 * categories and lets the user pick one. The list is filled only by setShow, so it must be called
 * before the dialog shows any items. A tap on an item passes the matching bean to the registered
 * listener, marks its name as selected in the adapter and closes the dialog. The close icon
 * dismisses and then reports a cancel.
 */
package com.elvitro.days.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortAdapter;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeDialog extends Dialog {

    ImageView iv_close;
    RecyclerView rvList;
    SortAdapter sortAdapter;
    List<SortBean> sortList;
    private Context context;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnPrivacyClick onPrivacyClick;

    public TypeDialog(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_type);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sortList = new ArrayList<>();
        iv_close = window.findViewById(R.id.iv_close);
        rvList = window.findViewById(R.id.rv_list);


        sortAdapter = new SortAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(context));

        sortAdapter.setType(3);
        rvList.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onPrivacyClick != null) {
                    // The adapter position is used to index sortList, so this only holds while
                    // sortList keeps the same order as the adapter data, which setShow ensures by
                    // handing this list to the adapter.
                    onPrivacyClick.onConfirmClick(sortList.get(position));
                }
                sortAdapter.setSortName(sortList.get(position).getName());
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the cancel callback, so the listener runs with the
                // dialog already closing.
                dismiss();
                if (onPrivacyClick != null) {
                    onPrivacyClick.onCancelClick();
                }
            }
        });
    }

    public void setShow(String  tagName) {
        // Clearing first keeps repeated setShow calls from stacking duplicate entries.
        sortList.clear();
        // This synthetic entry always sits at index 0, flagged as the all-sort and not deletable.
        // With three stored sorts the list holds four items, and tapping position 0 returns this
        // entry.
        SortBean sortBean = new SortBean();
        sortBean.setName(SortBeanManager.getKeyString(getContext(), R.string.home_page));
        sortBean.setAllSort(true);
        sortBean.setDelete(false);
        sortBean.setSortBagImg(R.mipmap.img_bag2);
        sortBean.setSortIcon(R.mipmap.icon_sort_home);
        sortList.add(sortBean);
        sortList.addAll(SortBeanManager.findAll());
        sortAdapter.setNewData(sortList);
        sortAdapter.setSortName(tagName);
    }

    public void setOnPrivacyClick(OnPrivacyClick onPrivacyClick) {
        this.onPrivacyClick = onPrivacyClick;
    }

    /**
     * Both methods default to empty bodies, so callers override only the events they need.
     */
    public interface OnPrivacyClick {
        default void onCancelClick() {
        }

        default void onConfirmClick(SortBean sortBean) {
        }
    }
}
