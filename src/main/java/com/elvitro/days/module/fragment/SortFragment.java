/*
 * Builds the category and tools screen: a list of event categories with counts, plus entries that
 * open notes, mood diary, life time, milestones, the day calculator, lock, the timer tools and an
 * external decision app. init binds the views, sets up the adapter and attaches listeners.
 * initData reloads the categories and recounts events. The adapter and the sortList field hold the
 * same list, so a clicked row's position indexes sortList directly. openDecideApp walks a fixed
 * chain of intents until one can be started.
 */
package com.elvitro.days.module.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortAdapter;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.AddSortManagerActivity;
import com.elvitro.days.module.DayCalculatorActivity;
import com.elvitro.days.module.LifeTimeActivity;
import com.elvitro.days.module.LockActivity;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.module.MilestoneActivity;
import com.elvitro.days.module.MoodDiaryActivity;
import com.elvitro.days.module.NotesActivity;
import com.elvitro.days.module.SortListActivity;
import com.elvitro.days.module.SortManagerListActivity;
import com.elvitro.days.module.YiYanActivity;
import com.elvitro.days.timer.CountTimerActivity;
import com.elvitro.days.timer.PomodoroActivity;
import com.elvitro.days.timer.StopwatchActivity;
import com.elvitro.days.timer.WorldClockActivity;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment {
    /**
     * Bound in init; the count text views are written only in initData.
     */
    FrameLayout ivSortAdd;
    RecyclerView rvList;
    LinearLayout llDayCalculator;
    FrameLayout ivSortSetting;
    TextView tvSortNum;
    TextView tvEventNum;
    TextView tvMarkDayNum;
    TextView tvDownDayNum;
    LinearLayout llMilestone;
    LinearLayout llTomato;
    LinearLayout ll_notes;
    LinearLayout ll_mood_diary;
    LinearLayout ll_life_time;

    LinearLayout ll_small_decisions;
    LinearLayout ll_yiyan;

    /**
     * sortList is handed to sortAdapter in initData, and item clicks index it, so the two must
     * always refer to the same list.
     */
    SortAdapter sortAdapter;
    List<SortBean> sortList;
    View v_yiyan;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void init(View rootView) {
        ivSortAdd = (FrameLayout) rootView.findViewById(R.id.iv_sort_add);
        rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        llDayCalculator = (LinearLayout) rootView.findViewById(R.id.ll_day_calculator);
        ivSortSetting = (FrameLayout) rootView.findViewById(R.id.iv_sort_setting);
        tvSortNum = (TextView) rootView.findViewById(R.id.tv_sort_num);
        tvEventNum = (TextView) rootView.findViewById(R.id.tv_event_num);
        tvMarkDayNum = (TextView) rootView.findViewById(R.id.tv_mark_day_num);
        tvDownDayNum = (TextView) rootView.findViewById(R.id.tv_down_day_num);
        llMilestone = (LinearLayout) rootView.findViewById(R.id.ll_milestone);
        llTomato = (LinearLayout) rootView.findViewById(R.id.ll_tomato);
        v_yiyan = (View) rootView.findViewById(R.id.v_yiyan);
        ll_mood_diary = (LinearLayout) rootView.findViewById(R.id.ll_mood_diary);
        ll_life_time = (LinearLayout) rootView.findViewById(R.id.ll_life_time);
        ll_yiyan = (LinearLayout) rootView.findViewById(R.id.ll_yiyan);
        ll_small_decisions = (LinearLayout) rootView.findViewById(R.id.ll_small_decisions);

        ll_notes = (LinearLayout) rootView.findViewById(R.id.ll_notes);

        // The yiyan entry and its divider are hidden together in isGoogle builds, or when the
        // colaKey from SortBeanManager is empty.
        if (AdConstants.isGoogle || TextUtils.isEmpty(SortBeanManager.getXingZuoBean().getColaKey())) {
            v_yiyan.setVisibility(View.GONE);
            ll_yiyan.setVisibility(View.GONE);
        }

        sortAdapter = new SortAdapter();
        // setClipToOutline makes the list's children draw inside the view's outline.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setClipToOutline(true);
        rvList.setAdapter(sortAdapter);
        // Starts empty so initData's clear call has a list to work on and an early item click
        // finds no stale data.
        sortList = new ArrayList<>();

        ll_notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NotesActivity.class));
            }
        });

        ll_mood_diary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MoodDiaryActivity.class));
            }
        });

        ll_life_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LifeTimeActivity.class));
            }
        });

        ll_yiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), YiYanActivity.class));
            }
        });

        llTomato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LockActivity.class));
            }
        });

        llDayCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DayCalculatorActivity.class));
            }
        });

        ll_small_decisions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through openDecideApp instead of an activity of this app.
                openDecideApp();
            }
        });

        ivSortSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SortManagerListActivity.class));
            }
        });

        ivSortAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AddSortManagerActivity.class));
            }
        });

        // The position is looked up in sortList at click time, so it follows the list from the
        // latest initData call. The SortBean goes in the "data" extra, which needs it to be
        // Serializable or Parcelable.
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SortListActivity.class);
                intent.putExtra("data",sortList.get(position));
                startActivity(intent);
            }
        });

        llMilestone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MilestoneActivity.class));
            }
        });

        rootView.findViewById(R.id.fl_sort_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the menu button and the title open the drawer through openDrawer.
                openDrawer();
            }
        });
        rootView.findViewById(R.id.tv_sort_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });

        rootView.findViewById(R.id.ll_tool_timer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CountTimerActivity.class));
            }
        });
        rootView.findViewById(R.id.ll_tool_pomodoro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PomodoroActivity.class));
            }
        });
        rootView.findViewById(R.id.ll_tool_stopwatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), StopwatchActivity.class));
            }
        });
        rootView.findViewById(R.id.ll_tool_world).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WorldClockActivity.class));
            }
        });
    }

    private void openDrawer() {
        // Has no effect unless the host activity is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDraw(getString(R.string.home_page));
        }
    }

    /**
     * Opens com.elvitro.decide by trying, in order, its launch intent if installed, each listed store,
     * any handler of the market link, and finally the web store page.
     */
    private void openDecideApp() {
        if (getActivity() == null) {
            return;
        }
        String packageName = "com.elvitro.decide";
        PackageManager pm = getActivity().getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        // One market URI is shared by the per-store attempts and the generic fallback.
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        // Order sets priority: the first store in this array that resolves the intent is opened.
        String[] mMarketPkgs = new String[]{
                "com.hihonor.appmarket",
                "com.huawei.appmarket",
                "com.xiaomi.market",
                "com.oppo.market",
                "com.heytap.market",
                "com.bbk.appstore",
                "com.tencent.android.qqdownloader",
                "com.android.vending"
        };
        for (String pkg : mMarketPkgs) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // setPackage limits resolution to that one store. resolveActivity returns null when
            // the store is absent or cannot take the URI, and the loop then tries the next entry.
            marketIntent.setPackage(pkg);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (marketIntent.resolveActivity(pm) != null) {
                startActivity(marketIntent);
                return;
            }
        }
        // Without a package set, any app that handles the market scheme may take the link.
        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (fallbackIntent.resolveActivity(pm) != null) {
            startActivity(fallbackIntent);
            return;
        }
        // The last step opens the web store page; this intent is started without a resolveActivity
        // check.
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        startActivity(webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void initData() {
        super.initData();
        sortList.clear();
        // The list from findAll replaces the cleared one; the adapter only sees it at setNewData
        // below.
        sortList = SortBeanManager.findAll();
        // Shows one less than the number of categories found; with 5 returned, the label reads 4.
        tvSortNum.setText(String.valueOf(sortList.size() - 1));
        //事件数量
        ArrayList<SortBean> data = (ArrayList<SortBean>) SortBeanManager.findAll(getActivity(), SortBeanManager.getKeyString(getActivity(), R.string.whole));
        tvEventNum.setText(String.valueOf(data.size()));
        int memorialDay = 0;
        int countDown = 0;
        // Each event counts toward exactly one total, so the two sum to the event count: for 5
        // events with 2 memorial days, the result is 2 and 3. An empty list leaves both at 0.
        if (!DataUtils.isListEmpty(data)) {
            for (SortBean sortBean : data) {
                if (sortBean.isMemorialDay()) {
                    memorialDay++;
                } else {
                    countDown++;
                }
            }
        }
        tvMarkDayNum.setText(String.valueOf(memorialDay));
        tvDownDayNum.setText(String.valueOf(countDown));
        // Passes the same list object that item clicks read from.
        sortAdapter.setNewData(sortList);
    }

}
