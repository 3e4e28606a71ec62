/*
 * Hosts the app's main screen: five fragments in a non-swiping pager switched by a custom bottom
 * tab bar, plus a navigation drawer whose header lists sorts and opens feature and tool screens.
 * onCreate wires views, window insets, tabs and drawer, then starts a one-time interstitial load,
 * a cloud sync and a background reminder reschedule. The cloud sync runs again on every resume,
 * guarded by cloudSyncing, and either restores a fetched backup behind a blocking progress dialog
 * or uploads local data. A static weak reference exposes the instance only while it is resumed.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.navigation.NavigationView;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.AdManager;
import com.elvitro.adlibrary.MobclickManager;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.LockApplication;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortAdapter;
import com.elvitro.days.adapter.ViewPageFragmentAdapter;
import com.elvitro.days.backup.LocalBackupService;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.card.CardFragment;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.fragment.CalendarFragment;
import com.elvitro.days.module.fragment.HomeFragment;
import com.elvitro.days.module.fragment.MeFragment;
import com.elvitro.days.module.fragment.SortFragment;
import com.elvitro.days.timer.CountTimerActivity;
import com.elvitro.days.timer.PomodoroActivity;
import com.elvitro.days.timer.StopwatchActivity;
import com.elvitro.days.timer.WorldClockActivity;
import com.elvitro.days.utils.EventReminder;
import com.elvitro.days.utils.ImmersiveBarUtils;
import com.elvitro.days.utils.RatePrompt;
import com.elvitro.days.widget.NoScrollViewPager;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.bean.UserBean;
import com.elvitro.userlibrary.http.ApiClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Icon resources for each tab's unselected and selected state; the index order here must match
     * the navs array in onCreate, the views in selectTab and the fragment order in initViewPager.
     */
    private static final int[] TAB_NORMAL   = {R.drawable.tab_home_n,  R.drawable.tab_sort_n, R.drawable.tab_cal_n, R.drawable.tab_card_n, R.drawable.tab_mine_n};
    private static final int[] TAB_SELECTED = {R.drawable.tab_home_s,  R.drawable.tab_sort_s, R.drawable.tab_cal_s, R.drawable.tab_card_s, R.drawable.tab_mine_s};

    NoScrollViewPager noScrollViewPager;

    AppCompatImageView ivAccounts, ivSort, ivCal, ivCard, ivProfile;
    AppCompatTextView tvAccounts, tvSort, tvCal, tvCard, tvProfile;
    LinearLayout layAccounts, laySort, layCal, layCard, layProfile;

    private HomeFragment homeFragment;

    private ArrayList<Fragment> mFragmentList;
    private ViewPageFragmentAdapter viewPageFragmentAdapter;
    /**
     * Set in onResume and cleared in onPause, so peek() sees an activity only while it is resumed;
     * the weak reference does not keep a destroyed activity alive.
     */
    private static WeakReference<MainActivity> resumed;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    LinearLayout ll_root;
    View v_bar;
    LinearLayout ll_day_calculator, ll_menu_sort, ll_tomato, ll_mood_diary;
    RecyclerView rv_list;
    SortAdapter sortAdapter;
    List<SortBean> sortList;
    /**
     * Static, so the interstitial is requested at most once per process even if the activity is
     * destroyed and recreated.
     */
    private static boolean interstitialChecked = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a sync starts until its last callback finishes; it stops the calls from
     * onCreate and onResume from running two syncs at once.
     */
    private boolean cloudSyncing;
    private ProgressDialog restoreDialog;
    private LifecycleEventObserver processObserver;

    public static MainActivity peek() {
        return resumed == null ? null : resumed.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.color.color_bg);
        setContentView(R.layout.activity_mains);


        ivAccounts = findViewById(R.id.iv_accounts);
        tvAccounts = findViewById(R.id.tv_accounts);
        layAccounts = findViewById(R.id.lay_accounts);

        ivSort = findViewById(R.id.iv_sort);
        tvSort = findViewById(R.id.tv_sort);
        laySort = findViewById(R.id.lay_sort);

        ivCal = findViewById(R.id.iv_cal);
        tvCal = findViewById(R.id.tv_cal);
        layCal = findViewById(R.id.lay_cal);

        ivCard = findViewById(R.id.iv_card);
        tvCard = findViewById(R.id.tv_card);
        layCard = findViewById(R.id.lay_card);

        ivProfile = findViewById(R.id.iv_profile);
        tvProfile = findViewById(R.id.tv_profile);
        layProfile = findViewById(R.id.lay_profile);

        noScrollViewPager = findViewById(R.id.view_pager);
        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Window setup happens before the inset handling below, which then hands insets to the
        // drawer's content child instead of letting DrawerLayout pad the whole screen.
        ImmersiveBarUtils.setupWindow(this, Color.TRANSPARENT, Color.WHITE, false, true);

        // 关闭 DrawerLayout 自身对系统窗口 Inset 的适配
        drawerLayout.setFitsSystemWindows(false);
        // 关键：给 drawer_layout 的第 0 个子控件（主内容区）赋予原始 Insets 用作内边距，而不是盲目把全屏挤矮
        View drawerContentView = drawerLayout.getChildAt(0);
        if (drawerContentView != null) {
            drawerContentView.setFitsSystemWindows(false);
            ImmersiveBarUtils.applyContentInsets(drawerContentView, false, false, false);
        }

        // 给底部导航栏本身加上去除系统 Padding 的设置：
        View layBottomNav = findViewById(R.id.lay_bottom_nav);
        ImmersiveBarUtils.extendBehindNavigationBar(layBottomNav);

        //初始化视图
        initViews();

        //禁止滑动
        noScrollViewPager.setNoScroll(true);
        initViewPager();

        //设置tab点击事件
        View[] navs = {layAccounts, laySort, layCal, layCard, layProfile};
        // Each tab's index is captured in a final local so the listener selects the matching page;
        // clicking tab 2, for example, calls selectTab(2) and shows the calendar fragment.
        for (int i = 0; i < navs.length; i++) {
            final int index = i;
            navs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // Sets the first tab's selected look at start, since the pager already opens on item 0 and
        // selectTab would otherwise not run before a click.
        selectTab(0);

        //初始化统计
        MobclickManager.init((Application) LockApplication.getContext(), "OPPO平台");

        //加载插屏广告
        if (!interstitialChecked && AdConstants.isOpen(this)) {
            interstitialChecked = true;
            AdManager adManager = new AdManager();
            adManager.loadInteractionExpressAd(this);
        }

        //提示已移除的桌面组件
        showPhoneHome();

        //设置导航栏布局
        initHeaderView();

        // Syncs at creation; onResume calls it again right after, and the cloudSyncing guard turns
        // that second call into a no-op while the first is running.
        syncCloud();

        // Reminder rescheduling runs on a plain background thread so it does not block the main
        // thread during creation.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventReminder.reschedule(MainActivity.this);
            }
        }).start();
    }

    /**
     * Refreshes the user first; on success, reads the phone and restore flag and moves all backup
     * I/O to a worker thread. Every exit path resets cloudSyncing: no phone, onError, a finished
     * restore, or the upload branch including when it throws, so a later resume can sync again.
     */
    private void syncCloud() {
        if (cloudSyncing) {
            return;
        }
        // Logged-out users never sync, and the flag stays false so a later resume after login can
        // start one.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        cloudSyncing = true;
        ApiClient.get().refreshUser(new ApiClient.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                final String phone = ApiClient.get().getPhone();
                if (TextUtils.isEmpty(phone)) {
                    cloudSyncing = false;
                    return;
                }
                // The phone and restore flag are read on the callback thread and captured as
                // finals before the worker starts.
                final boolean restore = ApiClient.get().needRestore();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LocalBackupService svc = LocalBackupService.getInstance();
                            // When a restore is requested but the fetched backup has no content,
                            // control falls through to the upload below instead of returning.
                            if (restore) {
                                LocalBackupService.BackupPayload payload = svc.parseBackup(ApiClient.get().backupGet(phone));
                                if (svc.hasBackupContent(payload)) {
                                    // The dialog is shown and dismissed through mainHandler
                                    // because this code runs on the worker thread; the import
                                    // itself stays on the worker.
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showRestoreDialog();
                                        }
                                    });
                                    svc.importPayload(MainActivity.this, payload);
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissRestoreDialog();
                                            cloudSyncing = false;
                                        }
                                    });
                                    // Returns so a restored backup is not immediately uploaded
                                    // again by the line below.
                                    return;
                                }
                            }
                            svc.uploadToCloud(MainActivity.this, phone);
                        } catch (Exception ignored) {
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissRestoreDialog();
                                cloudSyncing = false;
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onError(String msg) {
                cloudSyncing = false;
            }
        });
    }

    /**
     * Skips when the activity is finishing so no dialog is attached to a closing window. The
     * dialog is built once and reused, and it cannot be cancelled, so the user waits for the
     * import to end.
     */
    private void showRestoreDialog() {
        if (isFinishing()) {
            return;
        }
        if (restoreDialog == null) {
            restoreDialog = new ProgressDialog(this);
            restoreDialog.setCancelable(false);
            restoreDialog.setMessage("数据恢复中");
        }
        if (!restoreDialog.isShowing()) {
            restoreDialog.show();
        }
    }

    private void dismissRestoreDialog() {
        if (restoreDialog != null && restoreDialog.isShowing()) {
            restoreDialog.dismiss();
        }
    }

    /**
     * Allocates sortList and sortAdapter, so setShow and openDraw can only be used after this has
     * run in onCreate.
     */
    private void initHeaderView() {
        sortList = new ArrayList<>();
        View headerView = navView.getHeaderView(0);
        ll_root = headerView.findViewById(R.id.ll_root);
        v_bar = headerView.findViewById(R.id.v_bar);
        ImmersiveBarUtils.fitStatusBarView(v_bar);
        ll_day_calculator = headerView.findViewById(R.id.ll_day_calculator);
        ll_menu_sort = headerView.findViewById(R.id.ll_menu_sort);
        ll_tomato = headerView.findViewById(R.id.ll_tomato);
        ll_mood_diary = headerView.findViewById(R.id.ll_mood_diary);
        rv_list = headerView.findViewById(R.id.rv_list);
        sortAdapter = new SortAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setClipToOutline(true);
        sortAdapter.setType(3);
        rv_list.setAdapter(sortAdapter);

        ll_mood_diary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MoodDiaryActivity.class));
            }
        });

        ll_tomato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LockActivity.class));
            }
        });

        ll_day_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MainActivity.this, DayCalculatorActivity.class));
            }
        });

        ll_menu_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SortManagerListActivity.class));
            }
        });
        // 时间工具：计时器 / 番茄钟 / 秒表 / 世界时钟
        headerView.findViewById(R.id.ll_tool_timer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(CountTimerActivity.class);
            }
        });
        headerView.findViewById(R.id.ll_tool_pomodoro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(PomodoroActivity.class);
            }
        });
        headerView.findViewById(R.id.ll_tool_stopwatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(StopwatchActivity.class);
            }
        });
        headerView.findViewById(R.id.ll_tool_world).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTool(WorldClockActivity.class);
            }
        });

        // Position 0 is the synthetic home entry built in setShow; any tap passes the chosen bean
        // to the home fragment, then closes the drawer.
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                homeFragment.setHomeSort(sortAdapter.getData().get(position));
                drawerLayout.closeDrawer(navView);
            }
        });
        // Starts the drawer list with the home-page entry as the current sort name.
        String sortName = SortBeanManager.getKeyString(this, R.string.home_page);
        setShow(sortName);
    }

    /**
     * Rebuilds the drawer list with the given sort as current before opening, so the list reflects
     * sorts added since the last open.
     */
    public void openDraw(String sortName) {
        setShow(sortName);
        drawerLayout.openDrawer(navView);
    }

    /** 从侧边导航打开一个时间工具，并收起侧边栏 */
    private void openTool(Class<?> toolClass) {
        startActivity(new Intent(this, toolClass));
        drawerLayout.closeDrawer(navView);
    }

    /**
     * Clears and rebuilds the list on each call: one in-memory all-sorts entry named after the
     * home page, never deletable, followed by every stored sort. With three stored sorts the
     * adapter gets four rows. The current name is handed to the adapter after the data.
     */
    public void setShow(String sortName) {
        sortList.clear();
        SortBean sortBean = new SortBean();
        sortBean.setName(SortBeanManager.getKeyString(this, R.string.home_page));
        sortBean.setAllSort(true);
        sortBean.setDelete(false);
        sortBean.setSortBagImg(R.mipmap.img_bag2);
        sortBean.setSortIcon(R.mipmap.icon_sort_home);
        sortList.add(sortBean);
        sortList.addAll(SortBeanManager.findAll());
        sortAdapter.setNewData(sortList);

        sortAdapter.setSortName(sortName);
    }

    /**
     * Restyles all five tabs in one pass, only the one at index getting the selected icon, theme
     * tint and fake bold; index must be 0 to 4.
     */
    private void selectTab(int index) {
        AppCompatImageView[] ivs = {ivAccounts, ivSort, ivCal, ivCard, ivProfile};
        AppCompatTextView[] tvs = {tvAccounts, tvSort, tvCal, tvCard, tvProfile};

        int selectColor = getResources().getColor(R.color.color_theme);
        int normalColor = getResources().getColor(R.color.tab_normal);

        for (int i = 0; i < ivs.length; i++) {
            boolean selected = (i == index);
            ivs[i].setImageResource(selected ? TAB_SELECTED[i] : TAB_NORMAL[i]);
            ivs[i].setColorFilter(selected ? selectColor : normalColor);
            tvs[i].setTextColor(selected ? selectColor : normalColor);
            tvs[i].getPaint().setFakeBoldText(selected);
            // Fake bold is set on the Paint directly, which does not redraw the view, so
            // invalidate is needed for the change to show.
            tvs[i].invalidate();
        }

        // Switches without animation and only when the page differs, so re-clicking the current
        // tab only restyles it.
        if (noScrollViewPager.getCurrentItem() != index) {
            noScrollViewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Re-applies the tab look for whatever page the pager is on, using 0 when the pager is not yet
     * set.
     */
    public void setSelectedPos() {
        int index = (noScrollViewPager == null) ? 0 : noScrollViewPager.getCurrentItem();
        selectTab(index);
    }

    /**
     * The fragment order defines tab indexes: 0 home, 1 sort, 2 calendar, 3 card, 4 me.
     * homeFragment is kept as a field for the drawer's sort selection.
     */
    private void initViewPager() {
        homeFragment = new HomeFragment();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeFragment);
        mFragmentList.add(new SortFragment());
        mFragmentList.add(new CalendarFragment());
        mFragmentList.add(new CardFragment());
        mFragmentList.add(new MeFragment());
        viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList, null);
        noScrollViewPager.setAdapter(viewPageFragmentAdapter);

        //ProcessLifecycleOwner提供进程的生命周期
        processObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Log.e("ProcessLifecycleOwner", "前台");
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Log.e("ProcessLifecycleOwner", "后台");
                }
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);
    }

    OnWindowFocusChanged onWindowFocusChanged;

    /**
     * Forwards focus changes to at most one listener; setOnWindowFocusChanged replaces any earlier
     * one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (onWindowFocusChanged != null)
            this.onWindowFocusChanged.onFocus(hasFocus);

    }

    public interface OnWindowFocusChanged {
        void onFocus(boolean hasFocus);
    }

    public void setOnWindowFocusChanged(OnWindowFocusChanged onWindowFocusChanged) {
        this.onWindowFocusChanged = onWindowFocusChanged;
    }

    public OnWindowFocusChanged getOnWindowFocusChanged() {
        return onWindowFocusChanged;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new weak reference marks this instance as the resumed one for peek().
        resumed = new WeakReference<>(this);
        syncCloud();
        // 给首页一点稳定时间，再判断是否需要弹出好评提示。
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                RatePrompt.showOnMain();
            }
        }, 700);
    }

    @Override
    protected void onPause() {
        // Clears the reference only if it still points to this instance, so a newer instance that
        // has already resumed is not wiped.
        if (resumed != null && resumed.get() == this) {
            resumed = null;
        }
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // The restore dialog is dismissed before destruction so it does not outlive its window.
        dismissRestoreDialog();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
        super.onDestroy();

        AdConstants.saveOpenAd(this);
    }

    /**
     * Finds sorts flagged 1 for home-screen display, sets each flag to 0 and saves it by id, then
     * shows one notice. Because the flags are cleared first, the notice appears once per set of
     * flagged sorts; with none flagged it returns without a dialog.
     */
    public void showPhoneHome() {
        // 重置桌面显示标记，并弹窗提示组件已删除
        List<SortBean> list;
        list = SortBeanManager.findPhoneHomeShow(1);
        if (DataUtils.isListEmpty(list)) {
            return;
        }
        for (SortBean sortBean : list) {
            sortBean.setPhoneHomeShow(0);
            sortBean.saveOrUpdate("id = ?", sortBean.getId() + "");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(SortBeanManager.getKeyString(this, R.string.Delete_component_prompt));
        builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Cancelling is disabled on both the builder and the dialog, including outside touches, so
        // only the OK button closes it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initViews() {
    }

}
