package com.elvitro.days.module;

import static com.elvitro.days.Screens.next;
import static com.elvitro.days.Screens.open;
import static com.elvitro.days.Screens.row;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.adapter.TaskAdapter;
import com.elvitro.days.bean.LearningBean;
import com.elvitro.days.bean.LearningInfo;
import com.elvitro.days.bean.TaskInfo;
import com.elvitro.days.bean.TimingInfo;
import com.elvitro.days.module.main.LockMainActivity;
import com.elvitro.days.module.main.SysAppFragment;
import com.elvitro.days.module.main.UserAppFragment;
import com.elvitro.days.module.setting.LockSettingActivity;
import com.elvitro.days.service.LockWindowService;
import com.elvitro.days.service.TimingService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.widget.window.LockView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The older lock/focus screens, each started as its host starts it (LockMainActivity's tiles, the
 * pomodoro list, the permission guide, the lock settings).
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
        TimingService.getInstance().stopTiming();
        TimingService.getInstance().stopCountdown();
    }

    @Test
    public void lockMainOpensItsScreensAndShowsTheMotto() {
        LockMainActivity main = open(LockMainActivity.class, null).get();
        assertFalse(text(main, R.id.tv_time).isEmpty());
        int[] tiles = {R.id.fl_timer, R.id.fl_countdown, R.id.fl_task, R.id.fl_learning, R.id.fl_lock, R.id.fl_setting};
        Class<?>[] screens = {TimingActivity.class, CountdownActivity.class, TaskActivity.class, TomatoActivity.class,
                LockActivity.class, LockSettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }

        main.findViewById(R.id.tv_jnr).performClick();
        dialog().findViewById(R.id.tv_mark).performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_mark)).setText("坚持就是胜利");
        add.findViewById(R.id.tv_mark).performClick();
        assertEquals("坚持就是胜利", text(main, R.id.tv_jnr));

        // A date entry: the picker starts at tomorrow, so the label counts one day.
        main.findViewById(R.id.tv_jnr).performClick();
        dialog().findViewById(R.id.tv_last_date).performClick();
        Dialog date = dialog();
        ((EditText) date.findViewById(R.id.et_last_date_name)).setText("考试");
        date.findViewById(R.id.tv_last_date).performClick();
        dialog().findViewById(R.id.tv_mark).performClick();
        date.findViewById(R.id.tv_mark).performClick();
        assertEquals("距离考试还有1天", text(main, R.id.tv_jnr));
        assertEquals("距离考试还有1天", text(open(LockMainActivity.class, null).get(), R.id.tv_jnr));
    }

    @Test
    public void lockMainStopsItsClockWhenDestroyed() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<LockMainActivity> main = open(LockMainActivity.class, null);
        List<Thread> clocks = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getClass().getName().startsWith(LockMainActivity.class.getName())) clocks.add(t);
        }
        main.pause().stop().destroy();
        assertEquals(1, clocks.size());
        clocks.get(0).join(2000);
        assertFalse(clocks.get(0).isAlive());
    }

    @Test
    public void stopwatchStartedByLockMainTakesLapsPausesAndResets() throws Exception {
        LockMainActivity main = open(LockMainActivity.class, null).get();
        main.findViewById(R.id.fl_timer).performClick();
        TimingActivity timing = open(TimingActivity.class, next(main)).get();
        assertEquals("暂停", text(timing, R.id.tv_start));
        tick(1500);
        String shown = text(timing, R.id.tv_timing);
        assertTrue(DateUtil.hourToSecond(shown) > 0);

        settleClicks();
        timing.findViewById(R.id.tv_reset).performClick();
        TimingInfo lap = LitePal.findAll(TimingInfo.class).get(0);
        assertEquals(1, lap.getNum());
        assertEquals(shown, lap.getTiming());
        assertEquals(1, ((RecyclerView) timing.findViewById(R.id.rv_timing)).getAdapter().getItemCount());

        timing.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("启动", text(timing, R.id.tv_start));
        assertEquals("重置", text(timing, R.id.tv_reset));
        assertFalse(SPUtils.getBoolean("Timing", true));
        int paused = SPUtils.getInt("TimingNum", 0);
        tick(1500);
        assertEquals(paused, SPUtils.getInt("TimingNum", 0));

        timing.findViewById(R.id.tv_reset).performClick();
        assertEquals("00:00:00", text(timing, R.id.tv_timing));
        assertEquals(0, SPUtils.getInt("TimingNum", -1));
        assertEquals(0, LitePal.count(TimingInfo.class));
    }

    @Test
    public void timingServiceResumesFromTheSavedCountsAndEndsTheCountdown() throws Exception {
        SPUtils.putInt("TimingNum", 41);
        // Started twice (two hosts), it still counts once a second and stops for good.
        TimingService.getInstance().startTiming();
        TimingService.getInstance().startTiming();
        tick(1400);
        TimingService.getInstance().stopTiming();
        shadowOf(Looper.getMainLooper()).idle();
        int counted = SPUtils.getInt("TimingNum", 0);
        assertTrue("" + counted, counted == 42);
        tick(1200);
        assertEquals(42, SPUtils.getInt("TimingNum", 0));

        SPUtils.putInt("CountdownNum", 10);
        SPUtils.putBoolean("Countdown", true);
        TimingService.getInstance().startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TimingService.getInstance().stopCountdown();
        assertEquals(7, SPUtils.getInt("CountdownNum", 0));
        TimingService.getInstance().startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, SPUtils.getInt("CountdownNum", 0));
        assertTrue(SPUtils.getBoolean("Countdown", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(SPUtils.getBoolean("Countdown", true));
    }

    @Test
    public void countdownRunsPausesResumesAndRingsAtTheEnd() {
        LockMainActivity main = open(LockMainActivity.class, null).get();
        main.findViewById(R.id.fl_countdown).performClick();
        CountdownActivity countdown = open(CountdownActivity.class, next(main)).get();
        countdown.findViewById(R.id.tv_start).performClick();
        assertEquals("请先设置倒计时时间", ShadowToast.getTextOfLatestToast());

        countdown.findViewById(R.id.tv_timing1).performClick();
        assertEquals("00:05:00", text(countdown, R.id.tv_timing));
        countdown.findViewById(R.id.tv_start).performClick();
        assertEquals("暂停", text(countdown, R.id.tv_start));
        assertEquals(View.GONE, countdown.findViewById(R.id.ll_time).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:04:57", text(countdown, R.id.tv_timing));

        countdown.findViewById(R.id.tv_start).performClick();
        assertFalse(SPUtils.getBoolean("Countdown", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:04:57", text(countdown, R.id.tv_timing));

        countdown.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals("您已完成倒计时任务！", ShadowToast.getTextOfLatestToast());
        assertEquals("00:05:00", text(countdown, R.id.tv_timing));
        assertEquals("开始", text(countdown, R.id.tv_start));
    }

    @Test
    public void taskAddedUnfinishedMovesToFinishedWhenTicked() {
        TaskActivity tasks = open(TaskActivity.class, null).get();
        RecyclerView list = tasks.findViewById(R.id.rv_task);
        tasks.findViewById(R.id.action_add).performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("读书");
        add.findViewById(R.id.tv_mark).performClick();
        assertEquals("请填写任务描述", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("三十页");
        add.findViewById(R.id.tv_mark).performClick();
        assertEquals("读书", text(row(list, 0), R.id.tv_title));

        row(list, 0).findViewById(R.id.iv_check).performClick();
        assertEquals("1", LitePal.findAll(TaskInfo.class).get(0).getStatus());
        assertEquals(0, titles(list).size());
        ((TabLayout) tasks.findViewById(R.id.tab_view)).getTabAt(1).select();
        assertEquals("[读书]", titles(list).toString());
    }

    @Test
    public void tasksAreListedByStatusAndAnAddShowsTheUnfinishedTab() {
        task("晨跑", "0");
        task("交作业", "1");
        task("买菜", "0");
        TaskActivity tasks = open(TaskActivity.class, null).get();
        RecyclerView list = tasks.findViewById(R.id.rv_task);
        assertEquals("[晨跑, 买菜]", titles(list).toString());
        TabLayout tabs = tasks.findViewById(R.id.tab_view);
        tabs.getTabAt(1).select();
        assertEquals("[交作业]", titles(list).toString());

        // Unticking a finished task sends it back, and an edit keeps its status.
        row(list, 0).findViewById(R.id.iv_check).performClick();
        assertEquals(0, titles(list).size());
        tabs.getTabAt(0).select();
        row(list, 1).performClick();
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("交论文");
        edit.findViewById(R.id.tv_mark).performClick();
        assertEquals("[晨跑, 交论文, 买菜]", titles(list).toString());

        tabs.getTabAt(1).select();
        tasks.findViewById(R.id.action_add).performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("洗衣");
        ((EditText) add.findViewById(R.id.et_content)).setText("白色");
        add.findViewById(R.id.tv_mark).performClick();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("[晨跑, 交论文, 买菜, 洗衣]", titles(list).toString());
    }

    @Test
    public void tomatoTaskAddedShowsItsStatisticsAndStartsASession() {
        TomatoActivity tomato = open(TomatoActivity.class, null).get();
        assertEquals(View.GONE, tomato.findViewById(R.id.ll_statistical).getVisibility());
        tomato.findViewById(R.id.action_add).performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("背单词");
        add.findViewById(R.id.tv_mark).performClick();

        assertEquals(View.VISIBLE, tomato.findViewById(R.id.ll_statistical).getVisibility());
        assertEquals("背单词", text(tomato, R.id.tv_title));
        assertEquals("累计坚持：0秒", text(tomato, R.id.tv_count_today));
        assertEquals("累计坚持次数：0", text(tomato, R.id.tv_size));
        row(tomato.findViewById(R.id.rv_task), 0).findViewById(R.id.tv_start).performClick();
        Intent session = next(tomato);
        assertEquals(LearningActivity.class.getName(), session.getComponent().getClassName());
        assertEquals("背单词", ((LearningInfo) session.getSerializableExtra("BEAN_DATA")).getTitle());
    }

    @Test
    public void deletingTheSelectedTomatoTaskSelectsTheFirstOne() {
        learningInfo("背单词");
        learningInfo("练字");
        TomatoActivity tomato = open(TomatoActivity.class, null).get();
        RecyclerView list = tomato.findViewById(R.id.rv_task);
        row(list, 1).performClick();
        assertEquals("练字", text(tomato, R.id.tv_title));
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.tv_mark).performClick();
        assertEquals(1, LitePal.findAll(LearningInfo.class).size());
        assertEquals("背单词", text(tomato, R.id.tv_title));
    }

    @Test
    public void tomatoCountdownSessionIsRecordedAndCounted() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        LearningInfo item = learningInfo("背单词");
        LearningActivity learning = open(LearningActivity.class, session(item)).get();
        assertEquals("背单词", text(learning, R.id.action_title));
        learning.findViewById(R.id.fl_countdown).performClick();
        learning.findViewById(R.id.tv_countdown).performClick();
        Dialog picker = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(3).setValue(0);
        wheels.get(4).setValue(1);
        wheels.get(5).setValue(0);
        picker.findViewById(R.id.tv_mark).performClick();
        assertEquals("00:01:00", text(learning, R.id.tv_countdown));

        settleClicks();
        learning.findViewById(R.id.tv_start).performClick();
        assertEquals("暂停番茄", text(learning, R.id.tv_start));
        // A tick arrives a little after it is due, as on a device.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Dialog done = dialog();
        assertEquals("太棒了，您完成了一个番茄任务", ((TextView) done.findViewById(R.id.tv_last_date)).getText().toString());
        done.findViewById(R.id.tv_mark).performClick();

        assertTrue(learning.isFinishing());
        LearningBean record = LitePal.findAll(LearningBean.class).get(0);
        assertEquals(1, record.getSize());
        assertEquals(60, record.getTime());
        TomatoActivity tomato = open(TomatoActivity.class, null).get();
        assertEquals("累计坚持：1分钟", text(tomato, R.id.tv_count_today));
        assertEquals("累计坚持次数：1", text(tomato, R.id.tv_size));
    }

    @Test
    public void countdownAfterVisitingTheStopwatchRecordsTheTimeItRan() throws Exception {
        LearningActivity learning = open(LearningActivity.class, session(learningInfo("背单词"))).get();
        learning.findViewById(R.id.fl_countdown).performClick();
        learning.findViewById(R.id.tv_countdown).performClick();
        Dialog picker = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(4).setValue(1);
        picker.findViewById(R.id.tv_mark).performClick();
        learning.findViewById(R.id.fl_timing).performClick();
        learning.findViewById(R.id.fl_countdown).performClick();
        assertEquals("00:30:00", text(learning, R.id.tv_countdown));

        settleClicks();
        learning.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        learning.findViewById(R.id.tv_reset).performClick();
        dialog().findViewById(R.id.tv_mark).performClick();
        assertEquals(10, LitePal.findAll(LearningBean.class).get(0).getTime());
    }

    @Test
    public void pomodoroOnTimeEndsWithItsDialogAndTheMuteSwitchKeepsItSilent() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SPUtils.putBoolean("playLockMusic", true);
        open(LearningActivity.class, session(learningInfo("背单词")));
        TimingService.getInstance().setTomatoCountdownNum(2);
        TimingService.getInstance().startTomatoCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("太棒了，您完成了一个番茄任务", text(dialog().getWindow().getDecorView(), R.id.tv_last_date));
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(players.get(0)).getState());
    }

    @Test
    public void aLaterStopwatchSessionAddsToTheSameRecord() throws Exception {
        LearningInfo item = learningInfo("练字");
        LearningBean first = new LearningBean();
        first.setCreateDate(item.getCreateDate());
        first.setFatherId(item.getId());
        first.setSize(1);
        first.setTime(60);
        first.save();
        LearningActivity learning = open(LearningActivity.class, session(item)).get();
        settleClicks();
        learning.findViewById(R.id.ll_start_timing).performClick();
        assertEquals("停止计时", text(learning, R.id.tv_start_timing));
        tick(1300);
        learning.findViewById(R.id.ll_start_timing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int seconds = DateUtil.hourToSecond(text(learning, R.id.tv_timing));
        assertTrue(seconds > 0);
        dialog().findViewById(R.id.tv_mark).performClick();

        List<LearningBean> records = LitePal.findAll(LearningBean.class);
        assertEquals(1, records.size());
        assertEquals(2, records.get(0).getSize());
        assertEquals(60 + seconds, records.get(0).getTime());
    }

    @Test
    public void permissionGuideOpensEachSettingAndMarksWhatIsGranted() {
        LockSettingActivity settings = open(LockSettingActivity.class, null).get();
        dialog().findViewById(R.id.btn_permission).performClick();
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PremActivity> c = open(PremActivity.class, next(settings));
        PremActivity prem = c.get();
        assertEquals(View.GONE, prem.findViewById(R.id.iv_cg2).getVisibility());

        prem.findViewById(R.id.ll_prem2).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(prem).getAction());
        ShadowSettings.setCanDrawOverlays(true);
        c.pause().resume();
        assertEquals(View.VISIBLE, prem.findViewById(R.id.iv_cg2).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        prem.findViewById(R.id.ll_prem4).performClick();
        AlertDialog hint = (AlertDialog) dialog();
        assertEquals("请打开自启动开关", text(hint.getWindow().getDecorView(), android.R.id.message));
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(prem).getAction());

        prem.findViewById(R.id.iv_bz4).performClick();
        assertTrue(next(prem).getDataString().startsWith("https://www.baidu.com/s?wd="));
    }

    @Test
    public void lockSettingsListAppsByTabAndSaveLocksAndMusic() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        install("com.example.notes", "便签", false);
        install("com.example.gallery", "相册", true);
        LockSettingActivity settings = open(LockSettingActivity.class, null).get();
        dialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(SPUtils.getBoolean("show_prem", true));
        View screen = settings.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        TabLayout tabs = settings.findViewById(R.id.tab_view);
        assertEquals("第三方应用", tabs.getTabAt(0).getText().toString());
        assertEquals("系统应用", tabs.getTabAt(1).getText().toString());
        RecyclerView user = null;
        RecyclerView sys = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
            if (f instanceof UserAppFragment) user = rv;
            if (f instanceof SysAppFragment) sys = rv;
        }
        assertTrue(names(user).contains("便签"));
        assertFalse(names(user).contains("相册"));
        assertTrue(names(sys).contains("相册"));
        assertFalse(names(sys).contains("便签"));
        row(sys, names(sys).indexOf("相册")).findViewById(R.id.cb_lock).performClick();
        assertTrue(SPUtils.getBoolean("lock_com.example.gallery", false));

        settings.findViewById(R.id.sw_play_music).performClick();
        assertTrue(SPUtils.getBoolean("playLockMusic", false));

        settings.findViewById(R.id.tv_lock_music).performClick();
        Dialog music = dialog();
        row(music.findViewById(R.id.recycler_view), 2).performClick();
        music.findViewById(R.id.tv_submit).performClick();
        assertEquals(2, SPUtils.getInt("lockMusic", 0));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(music.isShowing());
    }

    @Test
    public void lockTimePickedStartsTheLockWindowForThatLong() {
        SPUtils.putBoolean("show_prem", false);
        LockSettingActivity settings = open(LockSettingActivity.class, null).get();
        settings.findViewById(R.id.tv_lock_time).performClick();
        Dialog times = dialog();
        RecyclerView list = times.findViewById(R.id.recycler_view);
        assertEquals("1分钟", text(row(list, 2), R.id.tv_name));
        row(list, 2).performClick();
        times.findViewById(R.id.tv_submit).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LockWindowService.class.getName(), started.getComponent().getClassName());
        assertEquals(LockWindowService.ACTION_SHOW, started.getStringExtra(LockWindowService.FLAG_ACTION));
        assertEquals(60, started.getIntExtra(LockWindowService.FLAG_TIME, 0));
        assertFalse(times.isShowing());
        Robolectric.buildService(LockWindowService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(settings.getSystemService(Context.WINDOW_SERVICE));
        View overlay = windows.getViews().stream().filter(v -> v instanceof LockView).findFirst().get();
        String left = text(overlay, R.id.tv_time);
        assertTrue(left, left.matches("5\\d"));

        // The last row picks any length on the time wheels.
        settings.findViewById(R.id.tv_lock_time).performClick();
        row(list, 9).performClick();
        Dialog custom = dialog();
        assertEquals("开始锁机", text(custom.getWindow().getDecorView(), R.id.tv_mark));
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(custom.getWindow().getDecorView(), wheels);
        wheels.get(4).setValue(10);
        wheels.get(5).setValue(0);
        custom.findViewById(R.id.tv_mark).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(600, started.getIntExtra(LockWindowService.FLAG_TIME, 0));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the timer threads tick in real time, then runs what they posted. */
    private static void tick(int millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** ClickUtils drops a tap within a second (of real time) of the last one. */
    private static void settleClicks() throws InterruptedException {
        Thread.sleep(1000);
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (Object task : ((TaskAdapter) rv.getAdapter()).getData()) {
            titles.add(((TaskInfo) task).getTitle());
        }
        return titles;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(text(row(rv, i), R.id.tv_app_name));
        }
        return names;
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void task(String title, String status) {
        TaskInfo task = new TaskInfo();
        task.setTitle(title);
        task.setContent(title);
        task.setStatus(status);
        task.save();
    }

    private static LearningInfo learningInfo(String title) {
        LearningInfo item = new LearningInfo();
        item.setTitle(title);
        item.setCreateDate(DateUtil.getSysDate(DateUtil.FORMAT_YMD));
        item.save();
        return item;
    }

    private static Intent session(LearningInfo item) {
        return new Intent(RuntimeEnvironment.getApplication(), LearningActivity.class).putExtra("BEAN_DATA", item);
    }

    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
