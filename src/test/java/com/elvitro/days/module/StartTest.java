package com.elvitro.days.module;

import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.MobclickManager;
import com.elvitro.days.AppStart;
import com.elvitro.days.R;
import com.elvitro.days.backup.LocalBackupService;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.module.about.AboutMeActivity;
import com.elvitro.days.module.fragment.HomeFragment;
import com.elvitro.days.module.fragment.SortFragment;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.days.timer.CountTimerActivity;
import com.elvitro.days.timer.PomodoroActivity;
import com.elvitro.days.timer.StopwatchActivity;
import com.elvitro.days.timer.WorldClockActivity;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.NoScrollViewPager;
import com.elvitro.days.widget.CustomerServiceDialog;
import com.elvitro.days.widget.PrivacyDialog;
import com.elvitro.days.widget.ProgressWebView;
import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.PersonageActivity;
import com.elvitro.userlibrary.VipActivity;
import com.elvitro.userlibrary.http.ApiClient;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the splash, agrees to the privacy dialog when it shows, and follows to the main screen. */
    private static MainActivity start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
        return (MainActivity) AppStart.follow(splash);
    }

    private static List<String> homeNames(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_list);
                List<String> names = new ArrayList<>();
                for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                    names.add(((SortBean) o).getName());
                }
                return names;
            }
        }
        return null;
    }

    @Test
    public void startAgreesSeedsOnceAndOpensEveryTab() throws Exception {
        MainActivity main = start();
        assertEquals(Arrays.asList("新中国成立"), homeNames(main));
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.lay_accounts, R.id.lay_sort, R.id.lay_cal, R.id.lay_card, R.id.lay_profile};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
        }
        int rows = LitePal.count(SortBean.class);

        // 第二次启动：不再弹隐私协议，也不再写入默认数据
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
        assertEquals(rows, LitePal.count(SortBean.class));
    }

    @Test
    public void startInitialisesAnalyticsWithoutTheFailureToast() throws Exception {
        MainActivity main = start();
        Thread.sleep(500);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(UMConfigure.getInitStatus());
        MobclickManager.onPageStart("首页");
        MobclickManager.onResume(main);
        MobclickManager.onEvent(main, "start");
        MobclickManager.onPause(main);
        MobclickManager.onPageEnd("首页");
    }

    @Test
    public void cancellingPrivacyEndsTheStart() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(SPUtils.getBoolean(splash, "one_show_weather", true));
    }

    private static void addHomeEvent(String name, int daysFromNow) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setTagName("默认");
        bean.setMaleDate(LocalDate.now().plusDays(daysFromNow).toString());
        bean.setShowHome(1);
        bean.save();
    }

    private static void pickOrder(MainActivity main, int row) {
        main.findViewById(R.id.lay_profile).performClick();
        main.findViewById(R.id.ll_event_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void meTabEventOrderReordersHomeList() throws Exception {
        MainActivity main = start();
        addHomeEvent("三天后", 3);
        addHomeEvent("十天后", 10);
        pickOrder(main, R.id.lay_sort_desc);
        assertEquals("事件时间降序", ((TextView) main.findViewById(R.id.tv_event_sort_value)).getText().toString());
        main.findViewById(R.id.lay_accounts).performClick();
        assertEquals(Arrays.asList("十天后", "三天后", "新中国成立"), homeNames(main));
        pickOrder(main, R.id.lay_sort_asc);
        main.findViewById(R.id.lay_accounts).performClick();
        assertEquals(Arrays.asList("三天后", "十天后", "新中国成立"), homeNames(main));
    }

    @Test
    public void nonVipUserGetsVipEntryOnHome() throws Exception {
        MainActivity main = start();
        View vip = main.findViewById(R.id.fl_home_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenthUseShowsRatePrompt() throws Exception {
        SPUtils.putInt("rateUseCount", 9);
        start();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_go));
    }

    /** Taps the view id of host and brings up the screen it starts. */
    private static Activity open(Activity host, int id) throws Exception {
        host.findViewById(id).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void meTabOpensAgreementPageAndAbout() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.lay_profile).performClick();
        Activity page = open(main, R.id.ll_user_xieyi);
        assertTrue(page instanceof ArticleBrowserActivity);
        assertEquals(PrivacyDialog.USER_AGREEMENT, shadowOf(((ProgressWebView) page.findViewById(R.id.progressWebView)).getWebView()).getLastLoadedUrl());
        assertEquals("用户协议", text(page, R.id.action_title));
        Activity about = open(main, R.id.ll_about);
        assertTrue(about instanceof AboutMeActivity);
        assertEquals("当前版本：1.0", text(about, R.id.tv_version_name));
    }

    @Test
    public void toolsTabCountsEventsAndOpensTools() throws Exception {
        MainActivity main = start();
        addHomeEvent("三天后", 3);
        EventBus.getDefault().post(new SortBean());
        main.findViewById(R.id.lay_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sort = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortFragment) {
                sort = f.getView();
            }
        }
        int[] counts = {R.id.tv_sort_num, R.id.tv_event_num, R.id.tv_mark_day_num, R.id.tv_down_day_num};
        List<String> shown = new ArrayList<>();
        for (int id : counts) {
            shown.add(((TextView) sort.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("5", "2", "1", "1"), shown);
        int[] entries = {R.id.ll_notes, R.id.ll_mood_diary, R.id.ll_day_calculator, R.id.ll_tool_timer, R.id.ll_tool_pomodoro, R.id.ll_tool_stopwatch, R.id.ll_tool_world};
        Class<?>[] screens = {NotesActivity.class, MoodDiaryActivity.class, DayCalculatorActivity.class, CountTimerActivity.class, PomodoroActivity.class, StopwatchActivity.class, WorldClockActivity.class};
        for (int i = 0; i < entries.length; i++) {
            sort.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void meTabCustomerServiceAndQqGroup() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.lay_profile).performClick();
        main.findViewById(R.id.customer_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomerServiceDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        // 没有装 QQ：加群链接打不开，改为复制群号
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.group_of).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginShowsUserOnMeTab() throws Exception {
        AccountState.signIn("13800138021");
        MainActivity main = start();
        main.findViewById(R.id.lay_profile).performClick();
        assertEquals("普通用户", text(main, R.id.tv_user_name));
        main.findViewById(R.id.ll_user_card).performClick();
        assertEquals(PersonageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> localSortNames() {
        List<String> names = new ArrayList<>();
        for (SortBean s : LitePal.findAll(SortBean.class)) {
            names.add(s.getName());
        }
        return names;
    }

    private static List<String> cloudSortNames(String phone) {
        List<String> names = new ArrayList<>();
        try {
            LocalBackupService.BackupPayload payload = LocalBackupService.getInstance().parseBackup(ApiClient.get().backupGet(phone));
            for (LocalBackupService.SortItem item : payload.sorts == null ? new ArrayList<LocalBackupService.SortItem>() : payload.sorts) {
                names.add(item.name);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return names;
    }

    @Test
    public void loggedInStartUploadsLocalDataThenRestoresItAfterNewLogin() throws Exception {
        String phone = "13800138022";
        AccountState.signIn(phone);
        start();
        List<String> local = localSortNames();
        assertTrue(local.contains("新中国成立"));
        AccountState.await(() -> cloudSortNames(phone).equals(local));
        // 本地数据丢失后重新登录：云端备份待恢复，启动时导入本地，不再上传空数据
        LitePal.deleteAll(SortBean.class);
        AccountState.signIn(phone);
        start();
        AccountState.await(() -> localSortNames().equals(local));
        assertEquals(local, cloudSortNames(phone));
    }
}
