package com.elvitro.days.module;

import static com.elvitro.days.Screens.row;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.bean.CalendarBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.YiYanBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.fragment.CalendarFragment;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.server.StandInServer;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The calendar's almanac, the horoscope, the daily quote and the day's history, each driven through
 * its screen against the stand-in server, and each with the server down.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {

    private String server;

    @Before
    public void startServer() throws Exception {
        server = "http://127.0.0.1:" + StandInServer.start(0);
        System.setProperty("days.server", server);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        StandInServer.stop();
        System.clearProperty("days.server");
    }

    @Test
    public void calendarShowsAlmanacAndHolidayOfSelectedDay() throws Exception {
        AppCompatActivity host = open(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CalendarFragment()).commitNow();
        TextView yi = host.findViewById(R.id.tv_yi);
        // Today's answer lands first, so it cannot overwrite the selected day's below.
        waitFor(() -> yi.length() > 0);

        ((CalendarView) host.findViewById(R.id.calendarView)).scrollToCalendar(2025, 10, 1);
        CalendarBean almanac = new Gson().fromJson(get("/wannianli/?date=2025-10-1"), CalendarBean.class);
        waitFor(() -> almanac.getYi().equals(yi.getText().toString()));
        assertEquals(almanac.getJi(), text(host, R.id.tv_ji));
        assertTrue(text(host, R.id.tv_past_day).endsWith("休假"));

        // With the server gone the almanac keeps its last answer while the date moves on.
        StandInServer.stop();
        ((CalendarView) host.findViewById(R.id.calendarView)).scrollToCalendar(2025, 9, 28);
        settle();
        assertEquals(almanac.getYi(), yi.getText().toString());
        assertTrue(text(host, R.id.tv_past_day).endsWith("补班"));
    }

    @Test
    public void horoscopeShowsPickedSign() throws Exception {
        loadConfig();
        assertEquals(server + "/xingzuo", SortBeanManager.getXingZuoBean().getApiUrl());
        XingzuoActivity activity = open(XingzuoActivity.class, null);
        pickSign(activity, 6);
        waitFor(() -> "shizi".equals(SortBeanManager.getXingZuoBean().getParam()));
        assertEquals("狮子座", text(activity, R.id.tv_xingzuo));
        TextView overview = (TextView) row(activity.findViewById(R.id.rv_list), 0, 4000).findViewById(R.id.tv_content);
        assertTrue(overview.getText().toString().startsWith("狮子座今日"));
    }

    @Test
    public void horoscopeWithServerDownToastsAndKeepsSign() throws Exception {
        loadConfig();
        StandInServer.stop();
        XingzuoActivity activity = open(XingzuoActivity.class, null);
        pickSign(activity, 6);
        waitFor(() -> "网络异常，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("shuangyu", SortBeanManager.getXingZuoBean().getParam());
    }

    @Test
    public void quoteOfTheDayIsSavedAndShown() throws Exception {
        loadConfig();
        YiYanActivity activity = open(YiYanActivity.class, null);
        String today = DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
        waitFor(() -> today.equals(SortBeanManager.getYiYanBean().getDate()));
        YiYanBean quote = SortBeanManager.getYiYanBean();
        assertEquals(quote.getContent(), text(activity, R.id.tv_content));
        assertTrue(quote.getImg().startsWith(server + "/img/"));
        // The key the quote API gave is kept on the one config row.
        assertEquals(1, LitePal.count(XingZuoBean.class));
    }

    @Test
    public void quoteWithServerDownKeepsStoredQuote() throws Exception {
        loadConfig();
        StandInServer.stop();
        String before = SortBeanManager.getYiYanBean().getContent();
        YiYanActivity activity = open(YiYanActivity.class, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("", SortBeanManager.getYiYanBean().getDate());
        assertEquals(before, SortBeanManager.getYiYanBean().getContent());
    }

    @Test
    public void historyListsEventsOfTheDate() throws Exception {
        HistoryActivity activity = open(HistoryActivity.class, new Intent().putExtra("date", "2025-3-7"));
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(8, list.getAdapter().getItemCount());
        View first = row(list, 0, 4000);
        assertEquals("2024年", ((TextView) first.findViewById(R.id.time)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.song)).getText().toString().startsWith("星期四"));
    }

    @Test
    public void historyWithServerDownLeavesListEmpty() throws Exception {
        StandInServer.stop();
        HistoryActivity activity = open(HistoryActivity.class, new Intent().putExtra("date", "2025-3-7"));
        settle();
        assertEquals("当前日期：3月7日", text(activity, R.id.tv_date));
        assertNull(((RecyclerView) activity.findViewById(R.id.rv)).getAdapter());
    }

    /** The start screen fetches the remote config, which points the horoscope and quote APIs here. */
    private void loadConfig() throws Exception {
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "one_show_weather", false);
        open(SplashActivity.class, null);
        waitFor(() -> SortBeanManager.getXingZuoBean().getApiUrl() != null);
    }

    /** Opens the sign dialog from the first page's header and picks the sign at position. */
    private void pickSign(Activity activity, int position) throws Exception {
        activity.findViewById(R.id.xingzuo).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position, 4000).performClick();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Screens.open(type, intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), type)).get();
    }

    private String get(String path) throws Exception {
        try (InputStream in = new URL(server + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until done holds: answers come from network threads through it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Gives a failing request time to fail and its callback time to run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
