/*
 * Shows the small records that belong to one category, passed in as a serialized SortBean under
 * the "data" extra, in a vertical RecyclerView with an empty-state placeholder. The add button and
 * item taps both open AddSmallRecordActivity with the same category. The add button passes no
 * record and true. An item tap passes the tapped record and false. updateData reloads the whole
 * list from SortBeanManager by category id, both at setup and whenever a SmallRecordBean event
 * arrives.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SmallRecordAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallRecordActivity extends BaseActivity {

    private ImageView iv_back;
    private FrameLayout iv_add;
    private TextView tv_sort_name;
    private RecyclerView rv_list;
    private LinearLayout ll_notes_empty;

    SortBean sortBean;
    SmallRecordAdapter smallRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_record;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The activity needs this extra. sortBean is dereferenced for its name below and for its
        // id in updateData, so starting the activity without "data" ends in a
        // NullPointerException.
        sortBean = (SortBean) getIntent().getSerializableExtra("data");

        iv_back = findViewById(R.id.iv_back);
        iv_add = findViewById(R.id.iv_add);
        tv_sort_name = findViewById(R.id.tv_sort_name);
        rv_list = findViewById(R.id.rv_list);
        ll_notes_empty = findViewById(R.id.ll_notes_empty);

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddSmallRecordActivity.startAddSmallRecord(SmallRecordActivity.this, null, sortBean, true);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created here, and initAction later attaches its item listener, so
        // initAction depends on initViews having run first.
        smallRecordAdapter = new SmallRecordAdapter();
        rv_list.setAdapter(smallRecordAdapter);

        tv_sort_name.setText(sortBean.getName());

        // The adapter and the empty view are both assigned above, so this first load can fill the
        // list and switch the placeholder straight away.
        updateData();
    }

    @Override
    protected void initAction() {
        super.initAction();
        smallRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter's current data, which is the list most recently
                // loaded by updateData, so getItem returns the record that is shown in that row.
                AddSmallRecordActivity.startAddSmallRecord(SmallRecordActivity.this, smallRecordAdapter.getItem(position), sortBean, false);
            }
        });
    }

    /**
     * Each call replaces the adapter's whole data set rather than patching single rows, so any
     * add, edit or delete shows up after a reload.
     */
    public void updateData() {
        smallRecordAdapter.setNewData(SortBeanManager.findSmallRecordBeans(sortBean.getId()));
        // The null check and the size check together mean the placeholder shows both when the
        // lookup yields nothing and when it yields an empty list.
        if (smallRecordAdapter.getData() == null || smallRecordAdapter.getData().size() == 0) {
            ll_notes_empty.setVisibility(View.VISIBLE);
        } else {
            ll_notes_empty.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSmallRecordBean(SmallRecordBean smallRecordBean) {
        updateData();
    }
}
