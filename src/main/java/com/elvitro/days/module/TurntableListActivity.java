/*
 * Lists every saved turntable question from the LitePal database and opens the editor to create a
 * new one. initData loads all QuestionBean rows into the adapter. refreshQuestionData repeats that
 * load on the main thread whenever a QuestionBean event arrives, such as the one
 * TurntableDetActivity posts after saving.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.adapter.TurntableListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.QuestionBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class TurntableListActivity extends BaseActivity {

    RecyclerView rv_list;
    ImageView action_back;
    FrameLayout iv_add;

    TurntableListAdapter turntableListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        rv_list = findViewById(R.id.rv_list);
        action_back = findViewById(R.id.action_back);
        iv_add = findViewById(R.id.iv_add);

        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "data" extra is attached, so TurntableDetActivity opens in create mode.
                Intent intent = new Intent(TurntableListActivity.this, TurntableDetActivity.class);
                startActivity(intent);
            }
        });

        turntableListAdapter = new TurntableListAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(turntableListAdapter);

    }

    @Override
    protected void initData() {
        // Reloads every stored question each time this runs; no filtering or ordering is applied
        // here.
        ArrayList<QuestionBean> all = (ArrayList) LitePal.findAll(QuestionBean.class);
        turntableListAdapter.setNewData(all);
    }
    /**
     * The event's contents are ignored: any posted QuestionBean, even an empty one, triggers a
     * full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuestionData(QuestionBean questionBean) {
        initData();
    }

}
