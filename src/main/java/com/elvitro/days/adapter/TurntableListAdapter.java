/*
 * Lists saved turntable question sets from LitePal and lets the user pick, edit or delete one.
 * Picking marks one record as the default in the database, posts an empty QuestionBean on EventBus
 * as a change signal and closes the host screen. Editing opens TurntableDetActivity with the
 * record. Deleting refuses when only one record is stored, asks for confirmation, and makes sure a
 * default still exists afterwards. The adapter's context must be an Activity, since picking casts
 * it to finish it.
 */
package com.elvitro.days.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvitro.days.R;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.module.TurntableDetActivity;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class TurntableListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    
    public TurntableListAdapter() {
        super(R.layout.item_turntable_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvDefault = helper.getView(R.id.tv_default);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        tvTitle.setText(item.getTitle());
        if (item.isDefault()) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }

        // One default is kept among the listed records: each record in the adapter's list is
        // cleared and saved by id, then this one is set and saved.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (QuestionBean questionBean : getData()) {
                    questionBean.setDefault(false);
                    questionBean.saveOrUpdate("id = ?", "" + questionBean.getId());
                }
                item.setDefault(true);
                item.saveOrUpdate("id = ?", "" + item.getId());
                // Receivers get an empty QuestionBean, so the event carries no data of its own and
                // only signals that the default changed.
                EventBus.getDefault().post(new QuestionBean());
                ((Activity) mContext).finish();
            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TurntableDetActivity.class);
                // The whole record goes in the "data" extra for the edit screen.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClick(item);
            }
        });
    }

    public void deleteClick(final QuestionBean bean) {
        ArrayList<QuestionBean> all = (ArrayList<QuestionBean>) LitePal.findAll(QuestionBean.class);
        // Counts rows in the database, not the list; with one left the delete is refused with a
        // toast, so this path never deletes the last stored set.
        if (all.size() == 1) {
            ToastUtil.showCustom(mContext, mContext.getResources().getString(R.string.Keep_turntable_num_hint));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.delete_turntable_hint1)
                + bean.getTitle() + mContext.getResources().getString(R.string.delete_turntable_hint2));
        // Not cancelable, so the dialog closes only through its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(mContext.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        LitePal.delete(QuestionBean.class, bean.getId());
                        // Reloaded after the delete so the list and the default check reflect the
                        // database.
                        ArrayList<QuestionBean> all = (ArrayList<QuestionBean>) LitePal.findAll(QuestionBean.class);

                        QuestionBean questionBean = null;
                        for (QuestionBean temp : all) {
                            if (temp.isDefault()) {
                                questionBean = temp;
                                break;
                            }
                        }
                        // If the deleted record was the default, the first remaining one takes
                        // over; at least two rows existed at the count check, so one remains for
                        // get(0).
                        if (questionBean == null) {
                            questionBean = all.get(0);
                            questionBean.setDefault(true);
                            questionBean.saveOrUpdate("id = ?", "" + questionBean.getId());
                        }
                        // Replaces the adapter data with the reloaded list, which redraws the
                        // rows.
                        setNewData(all);
                        
                        EventBus.getDefault().post(new QuestionBean());

                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
