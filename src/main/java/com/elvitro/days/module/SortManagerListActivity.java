/*
 * Shows the category list in one of two modes, chosen by whether a "name" string extra is present.
 * With a name, the adapter runs in type 2 and marks that name. A tap then opens AddSortActivity
 * with the chosen category and closes this screen. Without a name, the adapter runs in type 1 and
 * reports delete requests, which go to deleteClick. In both modes initData reloads every category
 * and drops the first one before display, and the confirm button opens AddSortManagerActivity.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class SortManagerListActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvConfirm;
    RecyclerView rvList;
    SortAdapter sortAdapter;
    List<SortBean> sortList;

    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_list_manager;
    }

    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.iv_back);
        rvList = findViewById(R.id.rv_list);
        tvConfirm = findViewById(R.id.tv_confirm);
        // This value decides the mode for the whole lifetime of the activity, since the listeners
        // below are wired once.
        name = getIntent().getStringExtra("name");

        sortAdapter = new SortAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setClipToOutline(true);

        if (name != null) {
            sortAdapter.setSortName(name);
            sortAdapter.setType(2);
            sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (name == null) {
                        return;
                    }
                    // The tapped category is stored as the adapter's selected name before the next
                    // screen opens.
                    sortAdapter.setSortName(((SortBean) (adapter.getData().get(position))).getName());
                    Intent intent = new Intent(SortManagerListActivity.this, AddSortActivity.class);
                    intent.putExtra("data", (SortBean) (adapter.getData().get(position)));
                    startActivity(intent);
                    // Finishing here removes this screen from the back stack, so pressing back
                    // from AddSortActivity does not return to it.
                    finish();
                }
            });
        } else {
            sortAdapter.setType(1);
            sortAdapter.setOnSortCall(new SortAdapter.OnSortCall() {
                @Override
                public void onDelete(int position) {
                    // position indexes sortList, which is the list handed to the adapter in
                    // initData after its first element was removed.
                    deleteClick(sortList.get(position));
                }
            });
        }
        rvList.setAdapter(sortAdapter);

        sortList = new ArrayList<>();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SortManagerListActivity.this, AddSortManagerActivity.class));
            }
        });

        initData();
    }

    /**
     * Deletion is refused while the category still has entries: if findAll by the category's name
     * returns anything, the dialog only shows a hint and its OK button does nothing. Only an empty
     * category gets the confirm dialog, whose OK deletes the row by id.
     */
    public void deleteClick(SortBean cacheBean) {
        // This cast needs findAll to return an ArrayList at runtime, otherwise it throws a
        // ClassCastException before any dialog appears.
        ArrayList<SortBean> beans = (ArrayList<SortBean>) SortBeanManager.findAll(this, cacheBean.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!DataUtils.isListEmpty(beans)) {
            builder.setMessage(SortBeanManager.getKeyString(this, R.string.deleted_classification_hint));//设置内容
            builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // 关闭dialog
                }
            });
        } else {
            builder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
            builder.setMessage(SortBeanManager.getKeyString(this, R.string.deleted_hint));//设置内容
            builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    LitePal.delete(SortBean.class, cacheBean.getId());
                    // A blank SortBean is posted as a change event after the delete. This method
                    // does not reload this screen's list itself.
                    EventBus.getDefault().post(new SortBean());
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // 关闭dialog
                    dialog.dismiss();
                }
            });
        }
        // With cancelling off, back presses and outside touches do not close the dialog; only its
        // buttons do.
        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    protected void initData() {
        super.initData();
        // The old list object is emptied before it is replaced, so an adapter still holding that
        // old list sees no stale rows.
        sortList.clear();
        sortList = SortBeanManager.findAll();
        if (!DataUtils.isListEmpty(sortList)) {
            // The first category is never listed here. For example, if findAll returns [A, B, C],
            // the adapter shows [B, C], and position 0 means B. The empty check keeps remove(0)
            // from throwing on an empty result.
            sortList.remove(0);
        }
        sortAdapter.setNewData(sortList);
    }

}
