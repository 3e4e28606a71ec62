/*
 * Lists SortBean entries in one of two modes. If a category arrives as the "data" extra, entries
 * are looked up by that category's name. Otherwise they are looked up by the "date" string extra.
 * The title becomes the app-name string, a "·" separator, and then the category name or the date.
 * Header buttons open AddSortManagerActivity to edit the category and AddSortActivity to add an
 * entry. Tapping a row opens DayDetActivity for that entry. initViewData rebuilds the title, the
 * list and the empty/confirm toggle. It runs once from initViews and again whenever
 * initData(SortBean) is called.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import java.util.ArrayList;
import java.util.List;

public class SortListActivity extends BaseActivity {

    private ImageView ivBack;
    private ImageView ivEdit;
    private RecyclerView rvList;
    private TextView tvImgAn;
    private LinearLayout llAdd;
    private LinearLayout llEmpty;
    private LinearLayout llConfirm;
    private TextView tvTitleName;

    List<SortBean> sortList;
    SortListAdapter sortAdapter;
    SortBean sortBean;
    String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_list;
    }

    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.iv_back);
        ivEdit = findViewById(R.id.iv_edit);
        rvList = findViewById(R.id.rv_list);
        tvImgAn = findViewById(R.id.tv_img_an);
        llAdd = findViewById(R.id.ll_add);
        llEmpty = findViewById(R.id.ll_empty);
        llConfirm = findViewById(R.id.ll_confirm);
        tvTitleName = findViewById(R.id.tv_title_name);

        sortBean = (SortBean) getIntent().getSerializableExtra("data");
        // date may be null when the caller supplied only a category; it is only used for lookup
        // and the title when sortBean is null.
        date = (String) getIntent().getStringExtra("date");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SortListActivity.this, AddSortManagerActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });

        // The add row always forwards both extras, including a null sortBean. The confirm row
        // below instead filters out the category in one case.
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SortListActivity.this, AddSortActivity.class);
                intent.putExtra("date", date);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });

        llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SortListActivity.this, AddSortActivity.class);
                intent.putExtra("date", date);
                // If the current category's name equals the localized "whole" string, it is
                // treated as no category. For example, in the "whole" view AddSortActivity
                // receives only the date.
                if (sortBean != null && !SortBeanManager.getKeyString(SortListActivity.this, R.string.whole).equals(sortBean.getName())) {
                    intent.putExtra("data", sortBean);
                }
                startActivity(intent);
            }
        });

        sortAdapter = new SortListAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sortAdapter);

        // This starts empty so that item clicks before the first load have a list to index into.
        // initViewData replaces it with the loaded list.
        sortList = new ArrayList<>();

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SortListActivity.this, DayDetActivity.class);
                // sortList is the same list most recently handed to setNewData in initViewData, so
                // the clicked position lines up with the row shown.
                intent.putExtra("data", sortList.get(position));
                startActivity(intent);
            }
        });

        initViewData();
    }

    @Override
    protected void initData(SortBean sortBean) {
        super.initData(sortBean);
        if (sortBean != null && sortBean.getName() != null) {
            this.sortBean = sortBean;
            initViewData();
        } else {
            initViewData();
        }
    }

    public void initViewData() {
        if (sortBean != null) {
            // The title is built as app name, "·", then category name; for example a category
            // named "Work" shows as "<app name>·Work".
            tvTitleName.setText(SortBeanManager.getKeyString(this, R.string.app_names) + "·" + sortBean.getName());
            // Editing is hidden for the built-in "whole" and default categories. This method never
            // sets ivEdit back to visible, so once hidden it stays hidden for the life of the
            // activity.
            if (SortBeanManager.getKeyString(this, R.string.whole).equals(sortBean.getName()) || SortBeanManager.getKeyString(this, R.string.defaultText).equals(sortBean.getName())) {
                ivEdit.setVisibility(View.GONE);
            }
            tvTitleName.setText(SortBeanManager.getKeyString(this, R.string.app_names) + "·" + sortBean.getName());
            // Entries are looked up by category name, not by id.
            sortList = SortBeanManager.findAll(SortListActivity.this, sortBean.getName());
            // The empty view and the confirm row are always shown in opposite states, so exactly
            // one of them is visible after each load.
            if (DataUtils.isListEmpty(sortList)) {
                llEmpty.setVisibility(View.VISIBLE);
                llConfirm.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                llConfirm.setVisibility(View.VISIBLE);
            }

            sortAdapter.setNewData(sortList);
        } else {
            // Without a category, the entry list is chosen by the date string alone, and the title
            // below shows that date.
            sortList = SortBeanManager.findDateAll(date);
            if (DataUtils.isListEmpty(sortList)) {
                llEmpty.setVisibility(View.VISIBLE);
                llConfirm.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                llConfirm.setVisibility(View.VISIBLE);
            }

            sortAdapter.setNewData(sortList);

            tvTitleName.setText(SortBeanManager.getKeyString(this, R.string.app_names) + "·" + date);
        }
    }

}
