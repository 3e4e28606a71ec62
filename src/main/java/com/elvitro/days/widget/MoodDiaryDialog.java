/*
 * Bottom sheet listing the mood options in a four-column grid. initDialog builds one MoodDiaryBean
 * per entry of MoodDiaryActivity.expression, feeds them to the adapter and scrolls to the
 * requested position. Tapping an item hands that bean to the listener and closes the sheet. The
 * window dim is set to 0.6 at build time and by showDialog, and reset to 0 on every dismiss, so
 * the same instance can be reopened with its dim restored.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvitro.days.R;
import com.elvitro.days.adapter.MoodDiaryImgAdapter;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.module.MoodDiaryActivity;

import java.util.ArrayList;
import java.util.List;

public class MoodDiaryDialog extends BottomSheetDialog {

    RecyclerView rvBg;
    ImageView iv_close;
    MoodDiaryImgAdapter diaryImgAdapter;
    List<MoodDiaryBean> diaryBeanList;


    int selectedColorPos;

    private OnClickListener onDialogClickListener;

    public MoodDiaryDialog(@NonNull Context context) {
        // Style 0 and no listener; a listener can be attached later through
        // setOnDialogClickListener.
        super(context, 0);
        initDialog(0, null);
    }

    public MoodDiaryDialog(@NonNull Context context, int selectedColorPos, MoodDiaryDialog.OnClickListener onDialogClickListener) {
        super(context, R.style.bottom_sheet_dialog);
        initDialog(selectedColorPos, onDialogClickListener);
    }

    private void initDialog(int selectedColorPos, final MoodDiaryDialog.OnClickListener onDialogClickListener) {

        this.onDialogClickListener = onDialogClickListener;

        Window window = getWindow();
        // The content view must be set before the window lookups below, which would otherwise find
        // no views.
        setContentView(R.layout.dialog_mood_diary);

        diaryBeanList = new ArrayList<>();

        iv_close = window.findViewById(R.id.iv_close);
        rvBg = window.findViewById(R.id.rv_bg);
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        setCanceledOnTouchOutside(true);
        setCancelable(true);

        diaryImgAdapter = new MoodDiaryImgAdapter();
        rvBg.setLayoutManager(new GridLayoutManager(getContext(),4));
        rvBg.setAdapter(diaryImgAdapter);

        diaryImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet closes after a tap even when no listener is attached.
                if(MoodDiaryDialog.this.onDialogClickListener!=null){
                    MoodDiaryDialog.this.onDialogClickListener.onClick(diaryImgAdapter.getItem(position));
                }
                dismiss();
            }
        });

        // Grid position i matches expression[i]: the bean's title is that string resource
        // resolved, and its img is the index i itself.
        for (int i = 0; i < MoodDiaryActivity.expression.length; i++) {
            MoodDiaryBean moodDiaryBean= new MoodDiaryBean();
            moodDiaryBean.setTitle(getContext().getResources().getString(MoodDiaryActivity.expression[i]));
            moodDiaryBean.setImg(i);
            diaryBeanList.add(moodDiaryBean);
        }

        diaryImgAdapter.setNewData(diaryBeanList);

        // Runs after setNewData so the target position already exists in the adapter.
        rvBg.scrollToPosition(selectedColorPos);

        setBackgroundDimAmount(0.6f);
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the dim here is why showDialog sets it again before each show.
                setBackgroundDimAmount(0f);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog(){
        // Guards against calling show on a sheet that is already visible.
        if(!isShowing())
        {
            setBackgroundDimAmount(0.6f);
            show();
        }
    }


    public void setSelectedColorPos(int selectedColorPos) {
        this.selectedColorPos = selectedColorPos;
        rvBg.scrollToPosition(selectedColorPos);
    }

    public void setOnDialogClickListener(MoodDiaryDialog.OnClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * 控制窗口背景暗度
     *
     * @param amount 背景暗度
     */
    private void setBackgroundDimAmount(float amount) {
        // Any failure, such as a missing window, is swallowed so a dim change never throws.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = amount;
            window.setAttributes(params);
        } catch (Exception e) {
        }
    }

    public interface OnClickListener {
        void onClick(MoodDiaryBean moodDiaryBean);
    }

}
