/*
 * Lists stored TaskInfo rows in a RecyclerView, filtered by the status string carried as the tag
 * of one of two tabs ("0" for the first, "1" for the second). Every reload goes through
 * setTaskInfo, which queries LitePal and also remembers the status, so refreshes from the adapter
 * reload whichever tab is showing. Tab selection, the add dialog's callback and the adapter's
 * update callback all end in setTaskInfo. initView must run before initEvent, because initEvent
 * attaches a listener to the adapter that initView creates.
 */
package com.elvitro.days.module;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elvitro.days.R;
import com.elvitro.days.adapter.TaskAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.TaskInfo;
import com.elvitro.days.widget.BaseDialog;
import com.elvitro.days.widget.DialogTask;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TaskActivity extends BaseActivity {

    @BindView(R.id.action_back)
    FrameLayout actionBack;
    @BindView(R.id.action_title)
    TextView actionTitle;
    @BindView(R.id.action_add)
    FrameLayout actionAdd;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tab_view)
    TabLayout tabView;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    private DialogTask dialogTask;
    private TaskAdapter taskAdapter;
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to come first because initView uses rvTask and tabView straight away.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Loads only rows whose status column equals the argument; a null result becomes an empty list
     * so the adapter falls back to its empty view.
     */
    private void setTaskInfo(String status) {
        this.status = status;
        List<TaskInfo> taskInfos = LitePal.where("status = ?", status).find(TaskInfo.class);
        if (taskInfos == null) {
            taskInfos = new ArrayList<>();
        }
        taskAdapter.setNewData(taskInfos);
    }

    private void initView() {
        taskAdapter = new TaskAdapter();
        // Inflated without a parent; the adapter shows it in place of rows whenever the list is
        // empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
        taskAdapter.setEmptyView(view);
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        rvTask.setAdapter(taskAdapter);

        // The tag is the exact status string that onTabSelected passes to the query.
        tabView.addTab(tabView.newTab().setText("未完成").setTag("0"));
        tabView.addTab(tabView.newTab().setText("已完成").setTag("1"));

        // The tab listener is only added later in initEvent, so the first tab's initial selection
        // fires nothing; this loads status "0" directly.
        setTaskInfo("0");

    }

    private void initEvent() {
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.action_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each click, with null as its second argument.
                dialogTask = new DialogTask(TaskActivity.this, null);
                dialogTask.setOnCallData(new BaseDialog.OnCallData() {
                    @Override
                    public void onCall(Object o) {
                        // If the first tab is already selected, select() does not call
                        // onTabSelected, so the explicit reload is what refreshes the list; if
                        // another tab was showing, the list loads twice.
                        tabView.getTabAt(0).select();
                        setTaskInfo("0");
                    }
                });
                dialogTask.show();
            }
        });

        tabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTaskInfo((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        taskAdapter.setOnUpdateListener(new TaskAdapter.OnUpdateListener() {
            @Override
            public void onUpdate() {
                // Reuses the remembered status, so a change made on the second tab ("1") reloads
                // "1" rather than jumping back to "0".
                setTaskInfo(status);
            }
        });

    }
}
