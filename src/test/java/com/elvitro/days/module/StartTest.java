package com.elvitro.days.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.AppStart;
import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.module.fragment.HomeFragment;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.NoScrollViewPager;
import com.elvitro.days.widget.PrivacyDialog;
import com.elvitro.userlibrary.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
}
