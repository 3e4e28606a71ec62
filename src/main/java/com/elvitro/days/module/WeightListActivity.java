/*
 * Lets the user pick one saved event and attach it to a home-screen widget. The list shows all
 * events under the "whole" key with the first row selected; tapping a row moves the selection, and
 * confirm runs saveWeightData. If the activity was launched with a widget id that DeskCardUpdater
 * recognizes, the chosen event is bound straight to that widget. Otherwise it scans every placed
 * instance of six widget provider classes and picks the first one that has a weight record but
 * shows no event yet. The event's widget id and type are then saved on it and the screen closes.
 */
package com.elvitro.days.module;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.FourAppWidget;
import com.elvitro.days.NewAppWidget;
import com.elvitro.days.R;
import com.elvitro.days.ThreeAppWidget;
import com.elvitro.days.TwoAppWidget;
import com.elvitro.days.adapter.SortListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.AppWeightBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.card.DeskCardUpdater;
import com.elvitro.days.card.StyleCardWidget;
import com.elvitro.days.card.StyleWideCardWidget;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class WeightListActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvSortName, tv_confirm;
    RecyclerView rvList;

    SortListAdapter sortListAdapter;

    List<SortBean> sortList;

    /**
     * Filled only by the scan in saveWeightData. They stay 0 when no free widget is found, and
     * that 0 is still written to the event.
     */
    int appWidgetId, appWidgetType;

    LinearLayout ll_add;

    LinearLayout llEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_list;
    }

    @Override
    protected void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvSortName = findViewById(R.id.tv_sort_name);
        rvList = findViewById(R.id.rv_list);
        tv_confirm = findViewById(R.id.tv_confirm);
        llEmpty = findViewById(R.id.ll_empty);
        ll_add = findViewById(R.id.ll_add);
        sortListAdapter = new SortListAdapter();
        sortList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sortListAdapter);
        // Row 0 is preselected, so confirm has a current item whenever the list is not empty.
        sortListAdapter.setCurPos(0);

        sortListAdapter.setMilestone(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWeightData();
            }
        });
        sortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds the selection index. notifyDataSetChanged redraws every row so
                // both the old and the new selection update.
                sortListAdapter.setCurPos(position);
                sortListAdapter.notifyDataSetChanged();
            }
        });
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add row leaves for SplashActivity and closes this picker instead of coming
                // back to it.
                startActivity(new Intent(WeightListActivity.this, SplashActivity.class));
                finish();
            }
        });
    }

    private void saveWeightData() {
        // With no events there is nothing to bind, so confirm just closes the screen.
        if (sortListAdapter.getData().isEmpty()){
            finish();
            return;
        }
        Intent intent = getIntent();
        // 0 is the fallback when the launching intent carries no widget id. The id must also be
        // positive and belong to a provider that DeskCardUpdater knows; otherwise control falls
        // through to the scan below.
        int s_appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        if (s_appWidgetId > 0 && DeskCardUpdater.providerOf(this, s_appWidgetId) != null) {
            SortBean sortBean = sortListAdapter.getItem(sortListAdapter.getCurPos());
            sortBean.setAppWidgetId(s_appWidgetId);
            sortBean.setAppWidgetType(DeskCardUpdater.typeOf(this, s_appWidgetId));
            // Persists the widget link on the event's row, matched by id, before bindEvent updates
            // that widget with the event.
            sortBean.saveOrUpdate("id = ?", sortBean.getId() + "");
            DeskCardUpdater.bindEvent(this, s_appWidgetId, sortBean);
            finish();
            return;
        }
        // Collects the ids of every placed instance of each provider, in the order New, Two,
        // Three, then the three in the array; this order decides which free widget wins.
        ArrayList<Integer> appWidgetIds = new ArrayList<>();
        int[] ids;
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        ids = widgetManager.getAppWidgetIds(new ComponentName(this, NewAppWidget.class));
        // The null check covers getAppWidgetIds returning null. The extra length test changes
        // nothing, since looping over an empty array adds no ids either.
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                appWidgetIds.add(id);
            }
        }

        ids = widgetManager.getAppWidgetIds(new ComponentName(this, TwoAppWidget.class));
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                appWidgetIds.add(id);
            }
        }

        ids = widgetManager.getAppWidgetIds(new ComponentName(this, ThreeAppWidget.class));
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                appWidgetIds.add(id);
            }
        }
        Class[] widgets = {FourAppWidget.class, StyleCardWidget.class, StyleWideCardWidget.class};
        for (Class widget : widgets) {
            ids = widgetManager.getAppWidgetIds(new ComponentName(this, widget));
            if (ids != null) {
                for (int id : ids) {
                    appWidgetIds.add(id);
                }
            }
        }
        Log.e("WeightListActivity appWidgetIds", new Gson().toJson(appWidgetIds));
        // Take the first known widget that does not show an event yet
        if (!DataUtils.isListEmpty(appWidgetIds)) {
            // A widget counts as free when it has an AppWeightBean record, whose first entry
            // supplies the type, and findPhoneShow returns no events for its id; the loop stops at
            // the first free one. Example: ids [5, 9] where 5 already shows an event and 9 has a
            // weight record but no event gives appWidgetId 9.
            for (Integer id : appWidgetIds) {
                AppWeightBean weight = null;
                List<AppWeightBean> weightBeans = AppWeightBean.findWeight(id);
                if (!DataUtils.isListEmpty(weightBeans)) {
                    weight = weightBeans.get(0);
                }
                List<SortBean> sorts = SortBeanManager.findPhoneShow(id);
                if (DataUtils.isListEmpty(sorts) && weight != null) {
                    appWidgetId = id;
                    appWidgetType = weight.getAppWidgetType();
                    break;
                }
            }
        }
        Log.e("WeightListActivity appWidgetIds", appWidgetId + "-------" + appWidgetType);
        SortBean sortBean = sortListAdapter.getItem(sortListAdapter.getCurPos());
        sortBean.setAppWidgetId(appWidgetId);
        sortBean.setAppWidgetType(appWidgetType);
        // Saved even when the scan found nothing, in which case id 0 and type 0 are stored.
        sortBean.saveOrUpdate("id = ?", sortBean.getId() + "");
        // bindEvent runs only for a real widget id, while updateWeight runs in either case.
        if (appWidgetId > 0) {
            DeskCardUpdater.bindEvent(this, appWidgetId, sortBean);
        }
        SortBeanManager.updateWeight(this,sortBean);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads events under the key string for R.string.whole; the empty view below is shown when
        // none come back.
        sortList = SortBeanManager.findAll(this,SortBeanManager.getKeyString(this, R.string.whole));
        sortListAdapter.setNewData(sortList);

        if (DataUtils.isListEmpty(sortList)) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
    }
    private boolean isAllSelected;
}
