/*
 * List adapter for the editable options of a decision turntable: each row is an EditText whose
 * typing is written straight back into its DecideBean, an edit icon tinted by row index, and a
 * delete button. After adding a row, the caller sets the add flag so the next bind of the last row
 * takes focus. Deleting a filled-in row goes through a confirmation dialog; an empty row is
 * removed at once.
 */
package com.elvitro.days.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.widget.turntable.RotatePan;

/**
 * 决定转盘
 */
public class DecideListAdapter extends BaseQuickAdapter<DecideBean, BaseViewHolder> {
    /**
     * Set before a row is added; reset to false by the first bind of the last row.
     */
    private boolean isAdd;

    public void setAdd(boolean add) {
        isAdd = add;
    }


    public DecideListAdapter() {
        super(R.layout.item_decide);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecideBean item) {
        EditText et_input = helper.getView(R.id.et_input);
        // A recycled view still carries the watcher from its previous bind under this tag;
        // removing it before setText stops that programmatic change from writing into the data
        // list.
        Object oldWatcher = et_input.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            et_input.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        if (!TextUtils.isEmpty(item.getTitle())) {
            et_input.setText(item.getTitle());
        } else {
            et_input.setText("");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bean is looked up by the holder's layout position at edit time, so the title
                // lands on whatever row the view now shows.
                getData().get(helper.getLayoutPosition()).setTitle(editable.toString());
            }
        };
        et_input.addTextChangedListener(watcher);
        et_input.setTag(R.id.et_input, watcher);

        //点击添加时，默认获取焦点
        if (isAdd && helper.getLayoutPosition() == getData().size() - 1) {
            // Only the newest, last row takes focus, and the flag is cleared so later rebinds
            // don't pull focus back.
            et_input.setFocusable(true);
            et_input.setFocusableInTouchMode(true);
            et_input.requestFocus();
            isAdd = false;
        }

        // The tint is the colour at the same index in RotatePan.colorArray, e.g. row 2 uses
        // colorArray[2].
        iv_edit.setColorFilter(Color.parseColor(RotatePan.colorArray[helper.getLayoutPosition()]));

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read from the field at click time, not from the bean.
                if (!TextUtils.isEmpty(et_input.getText().toString())) {
                    deleteClick(et_input.getText().toString(), helper.getLayoutPosition());
                } else {
                    getData().remove(item);
                    notifyDataSetChanged();
                }
            }
        });

    }

    //删除具体的内容
    public void deleteClick(final String item, final int itemNumber) {
        //使用AlertDialog
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        // The message reads hint1, then the row's text, then hint2.
        dialog.setMessage(mContext.getResources().getString(R.string.delete_turntable_hint1) + item + mContext.getResources().getString(R.string.delete_turntable_hint2));
        dialog.setCancelable(false);
        dialog.setPositiveButton(mContext.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes by the position captured when delete was tapped, then redraws the whole
                // list.
                getData().remove(itemNumber);
                notifyDataSetChanged();

                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

}
