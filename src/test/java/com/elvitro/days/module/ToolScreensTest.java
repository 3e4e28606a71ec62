package com.elvitro.days.module;

import static com.elvitro.days.Screens.count;
import static com.elvitro.days.Screens.intent;
import static com.elvitro.days.Screens.next;
import static com.elvitro.days.Screens.open;
import static com.elvitro.days.Screens.press;
import static com.elvitro.days.Screens.row;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.service.LockWindowService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.FestivalUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.play.SystemTTS;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notes, mood diary, day calculator, life time, festivals, decision wheel and focus lock, driven
 * through their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void noteSavedIsListedAboveOlderOnes() {
        note("旧便签", "2020-01-01 08:00:00");
        NotesActivity notes = open(NotesActivity.class, null).get();
        notes.findViewById(R.id.iv_add).performClick();
        AddNotesActivity add = open(AddNotesActivity.class, next(notes)).get();
        assertEquals("添加", text(add, R.id.tv_title));
        ((EditText) add.findViewById(R.id.et_note)).setText("买牛奶");
        assertEquals("3/2000", text(add, R.id.tv_num));
        add.findViewById(R.id.iv_save).performClick();

        assertTrue(add.isFinishing());
        assertEquals(View.GONE, notes.findViewById(R.id.ll_notes_empty).getVisibility());
        assertEquals("买牛奶", text(row(notes, R.id.rv_list, 0), R.id.tv_note));
        View old = row(notes, R.id.rv_list, 1);
        assertEquals("旧便签", text(old, R.id.tv_note));
        assertEquals("2020-01-01 08:00:00  星期三", text(old, R.id.tv_day));
    }

    @Test
    public void editedNoteMovesToTheTopAndDeletedNoteLeaves() {
        NotesBean run = note("早上跑步", "2020-01-01 08:00:00");
        note("晚上读书", "2020-01-02 20:00:00");
        NotesActivity notes = open(NotesActivity.class, null).get();
        row(notes, R.id.rv_list, 1).performClick();
        AddNotesActivity edit = open(AddNotesActivity.class, next(notes)).get();
        assertEquals("编辑", text(edit, R.id.tv_title));
        EditText field = edit.findViewById(R.id.et_note);
        field.setText("");
        edit.findViewById(R.id.iv_save).performClick();
        assertEquals("请输入便签内容", customToast());
        assertFalse(edit.isFinishing());
        field.setText("早上跑步五公里");
        edit.findViewById(R.id.iv_save).performClick();

        assertEquals(2, LitePal.count(NotesBean.class));
        assertEquals("早上跑步五公里", text(row(notes, R.id.rv_list, 0), R.id.tv_note));

        row(notes, R.id.rv_list, 0).performClick();
        AddNotesActivity delete = open(AddNotesActivity.class, next(notes)).get();
        delete.findViewById(R.id.iv_notes_delete).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(LitePal.find(NotesBean.class, run.getId()));
        assertEquals(1, count(notes, R.id.rv_list));
        assertEquals("晚上读书", text(row(notes, R.id.rv_list, 0), R.id.tv_note));
    }

    @Test
    public void moodPickedForADayIsCountedInTheMonth() {
        String month = DateUtil.getCurrentDate(DateUtil.FORMAT_Y_M);
        int dayOne = DateUtil.dateToWeekIndex(month + "-01");
        MoodDiaryActivity mood = open(MoodDiaryActivity.class, null).get();
        assertEquals(month, text(mood, R.id.tv_date));
        assertEquals(View.VISIBLE, mood.findViewById(R.id.ll_notes_empty).getVisibility());

        row(mood, R.id.rv_date, dayOne).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        row((RecyclerView) sheet.findViewById(R.id.rv_bg), 2).performClick();
        AddMoodDiaryActivity add = open(AddMoodDiaryActivity.class, next(mood)).get();
        assertEquals("幸福", text(add, R.id.tv_expression));
        assertEquals("01", text(add, R.id.tv_day));
        ((EditText) add.findViewById(R.id.et_note)).setText("发工资了");
        add.findViewById(R.id.tv_confirm).performClick();

        assertEquals(View.GONE, mood.findViewById(R.id.ll_notes_empty).getVisibility());
        View ranking = row(mood, R.id.rv_list, 0);
        assertEquals("幸福", text(ranking, R.id.tv_expression));
        assertEquals("1天", text(ranking, R.id.tv_day));

        // A day with a mood opens the month's records.
        row(mood, R.id.rv_date, dayOne).performClick();
        MoodDiaryRecordActivity records = open(MoodDiaryRecordActivity.class, next(mood)).get();
        assertEquals(month, text(records, R.id.tv_title));
        assertEquals("发工资了", text(row(records, R.id.rv_list, 0), R.id.tv_note));
    }

    @Test
    public void rankingBarsScaleToTheCommonestMoodAndEveryMonthShowsItsDayNumbers() {
        mood("2023-11-02", 0);
        mood("2023-11-05", 0);
        mood("2023-11-09", 24);
        MoodDiaryActivity mood = open(MoodDiaryActivity.class, null).get();
        mood.setCurDate("2023-11");

        Map<String, String> bars = new HashMap<>();
        for (int i = 0; i < count(mood, R.id.rv_list); i++) {
            View r = row(mood, R.id.rv_list, i);
            bars.put(text(r, R.id.tv_expression),
                    text(r, R.id.tv_day) + " " + ((ProgressBar) r.findViewById(R.id.pb_percentage)).getProgress());
        }
        assertEquals("2天 100", bars.get("开心"));
        assertEquals("1天 50", bars.get("难过"));

        // November 2023 starts on a Wednesday (three blank cells), October on a Sunday.
        assertEquals(View.GONE, row(mood, R.id.rv_date, 0).findViewById(R.id.tv_expression).getVisibility());
        mood.findViewById(R.id.iv_left_go).performClick();
        assertEquals("2023-10", text(mood, R.id.tv_date));
        assertEquals(31, count(mood, R.id.rv_date));
        assertEquals("1", text(row(mood, R.id.rv_date, 0), R.id.tv_expression));
        assertEquals(View.VISIBLE, mood.findViewById(R.id.ll_notes_empty).getVisibility());
    }

    @Test
    public void recordsOfAnotherMonthShowTheirOwnNotes() {
        mood("2023-10-03", 0);
        MoodDiaryBean quiet = LitePal.findAll(MoodDiaryBean.class).get(0);
        quiet.setContent("去爬山");
        quiet.saveOrUpdate("id = ?", quiet.getId() + "");
        mood("2023-11-09", 24);
        MoodDiaryRecordActivity records = open(MoodDiaryRecordActivity.class,
                intent(MoodDiaryRecordActivity.class).putExtra("curDate", "2023-10")).get();
        assertEquals("去爬山", text(row(records, R.id.rv_list, 0), R.id.tv_note));
        records.setCurDate("2023-11");
        View entry = row(records, R.id.rv_list, 0);
        assertEquals("难过", text(entry, R.id.tv_expression));
        assertEquals("", text(entry, R.id.tv_note));
    }

    @Test
    public void calculatorCountsAcrossALeapDay() {
        DayCalculatorActivity calc = open(DayCalculatorActivity.class, null).get();
        calc.findViewById(R.id.ll_start_date).performClick();
        pickDate(2023, 2, 28);
        calc.findViewById(R.id.ll_end_date).performClick();
        pickDate(2024, 3, 1);
        assertEquals("367天", text(calc, R.id.tv_day));
        assertEquals("52周3天", text(calc, R.id.tv_week));
        assertEquals("12月2天", text(calc, R.id.tv_month));
        assertEquals("1年0月2天", text(calc, R.id.tv_year));
        ((CheckBox) calc.findViewById(R.id.cb_contains)).setChecked(true);
        assertEquals("368天", text(calc, R.id.tv_day));

        // An end before the start is refused and the answer stays.
        calc.findViewById(R.id.ll_end_date).performClick();
        pickDate(2023, 1, 1);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("368天", text(calc, R.id.tv_day));

        calc.findViewById(R.id.ll_current_date).performClick();
        pickDate(2024, 2, 28);
        ((EditText) calc.findViewById(R.id.et_after_date)).setText("1");
        assertEquals("公元 2024-02-29 星期四", text(calc, R.id.tv_after_date));
        ((EditText) calc.findViewById(R.id.et_before_date)).setText("365");
        assertEquals("公元 2023-02-28 星期二", text(calc, R.id.tv_before_date));
        // A new current date moves both answers along.
        calc.findViewById(R.id.ll_current_date).performClick();
        pickDate(2024, 3, 1);
        assertEquals("公元 2024-03-02 星期六", text(calc, R.id.tv_after_date));
    }

    @Test
    public void lifeTimeCountsFromTheSavedBirthDate() throws InterruptedException {
        SPUtils.putString(app, "DATE_OF_BIRTH", "2000-02-29");
        LifeTimeActivity life = open(LifeTimeActivity.class, null).get();
        // The first tick comes from the timer thread.
        for (int i = 0; i < 200 && text(life, R.id.tv_date_of_birth).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalDate birth = LocalDate.of(2000, 2, 29);
        long days = ChronoUnit.DAYS.between(birth, LocalDate.now());
        assertEquals("出生日期：2000-02-29", text(life, R.id.tv_date_of_birth));
        assertEquals(Period.between(birth, LocalDate.now()).getYears() + "岁", text(life, R.id.tv_years_old));
        assertEquals("生肖：龙", text(life, R.id.tv_genus));
        assertEquals("双鱼座", text(life, R.id.tv_constellation));
        assertEquals(String.valueOf(days), text(life, R.id.tv_dayText));
        assertEquals(String.valueOf(days / 7), text(life, R.id.tv_week));
        assertEquals(String.valueOf(days * 24), text(life, R.id.tv_hour));
    }

    @Test
    public void festivalTapOpensAnEventFilledWithIt() {
        FestivalUtil.Item coming = FestivalUtil.upcoming().get(0);
        FestivalActivity festivals = open(FestivalActivity.class, null).get();
        View top = row(festivals, R.id.rv_festival, 0);
        assertEquals(coming.name, text(top, R.id.tv_festival_name));
        assertEquals(coming.days == 0 ? "今天" : String.valueOf(coming.days), text(top, R.id.tv_festival_days));

        top.performClick();
        AddSortActivity add = open(AddSortActivity.class, next(festivals)).get();
        assertEquals(coming.name, text(add, R.id.et_name));
        assertEquals(coming.date + " " + DateUtil.dateToWeek(coming.date), text(add, R.id.tv_date));
    }

    @Test
    public void wheelSpinsThePickedQuestionAndSpeaksTheResult() throws Exception {
        question("今天吃什么", true, "面条", "米饭");
        question("周末去哪", false, "爬山", "看电影", "逛公园");
        TurntableActivity wheel = open(TurntableActivity.class, null).get();
        assertEquals("今天吃什么", text(wheel, R.id.tv_question));
        // The speech engine reports ready, as the system's would.
        Field field = SystemTTS.class.getDeclaredField("textToSpeech");
        field.setAccessible(true);
        TextToSpeech tts = (TextToSpeech) field.get(SystemTTS.getInstance(wheel));
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        wheel.findViewById(R.id.iv_decide).performClick();
        TurntableListActivity list = open(TurntableListActivity.class, next(wheel)).get();
        row(list, R.id.rv_list, 1).findViewById(R.id.ll_item).performClick();
        assertTrue(list.isFinishing());
        assertEquals("周末去哪", text(wheel, R.id.tv_question));

        wheel.findViewById(R.id.iv_go).performClick();
        assertFalse(wheel.findViewById(R.id.tv_rested).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String result = text(wheel, R.id.tv_decide);
        assertTrue(result, Arrays.asList("爬山", "看电影", "逛公园").contains(result));
        assertTrue(wheel.findViewById(R.id.tv_rested).isEnabled());
        assertEquals(result, shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void batchOptionsArriveThroughOnNewIntentAndSavingNeedsTwoToTen() {
        QuestionBean lunch = question("今天吃什么", true, "面条", "米饭");
        ActivityController<TurntableDetActivity> c = open(TurntableDetActivity.class,
                intent(TurntableDetActivity.class).putExtra("data", lunch));
        TurntableDetActivity det = c.get();
        assertEquals("编辑转盘", text(det, R.id.action_title));
        det.findViewById(R.id.ll_add_list).performClick();
        AddDecideActivity batch = open(AddDecideActivity.class, next(det)).get();
        ((EditText) batch.findViewById(R.id.et_input)).setText("饺子\n包子");
        batch.findViewById(R.id.tv_confirm).performClick();
        c.newIntent(next(batch));
        assertEquals(4, count(det, R.id.rv_decide_list));
        det.findViewById(R.id.iv_save).performClick();

        assertTrue(det.isFinishing());
        assertEquals(1, LitePal.count(QuestionBean.class));
        List<String> saved = new ArrayList<>();
        for (DecideBean d : SortBeanManager.getDecideBeans(LitePal.find(QuestionBean.class, lunch.getId()))) {
            saved.add(d.getTitle());
        }
        assertEquals(Arrays.asList("面条", "米饭", "饺子", "包子"), saved);

        // A new question starts with one blank option: too few, then too many.
        ActivityController<TurntableDetActivity> n = open(TurntableDetActivity.class, null);
        TurntableDetActivity fresh = n.get();
        ((EditText) fresh.findViewById(R.id.et_question)).setText("谁洗碗");
        fresh.findViewById(R.id.iv_save).performClick();
        assertEquals("至少添加2个选项", customToast());
        n.newIntent(intent(TurntableDetActivity.class).putExtra("decideList", "1\n2\n3\n4\n5\n6\n7\n8\n9\n10"));
        fresh.findViewById(R.id.iv_save).performClick();
        assertEquals("最多添加10个选项", customToast());
        assertFalse(fresh.isFinishing());
        assertEquals(1, LitePal.count(QuestionBean.class));
    }

    @Test
    public void focusLockCoversTheScreenCountsDownAndCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        CountdownBean settings = SortBeanManager.getCountdownBean(app);
        settings.setDownTime("00:01:00");
        settings.setCloseTime("00:00:20");
        settings.setTitle("坚持就是胜利");
        settings.saveOrUpdate("id = ?", settings.getId() + "");
        LockActivity lock = open(LockActivity.class, null).get();
        assertEquals("1分", text(lock, R.id.tv_focus_time));
        assertEquals("20秒", text(lock, R.id.tv_close_time));

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        int screens = windows.getViews().size();
        lock.findViewById(R.id.tv_confirm).performClick();
        LockWindowService service = Robolectric.buildService(LockWindowService.class,
                shadowOf(lock).getNextStartedService()).create().startCommand(0, 1).get();
        assertEquals(screens + 1, windows.getViews().size());
        View overlay = windows.getViews().get(screens);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        assertEquals("59", text(overlay, R.id.tv_time));
        assertEquals("坚持就是胜利", text(overlay, R.id.tv_encourage));
        View close = overlay.findViewById(R.id.tv_close);
        assertEquals(View.GONE, close.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("44", text(overlay, R.id.tv_time));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals("恭喜你，完成了本次专注！", text(overlay, R.id.tv_encourage));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        close.performClick();
        service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 2);
        assertEquals(screens, windows.getViews().size());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void withoutOverlayPermissionConfirmOnlyAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        LockActivity lock = open(LockActivity.class, null).get();
        lock.findViewById(R.id.tv_confirm).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(lock.getString(R.string.lock_permission), shadowOf(ask).getMessage().toString());
        assertNull(shadowOf(lock).getNextStartedService());
        press(ask, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(lock).getAction());
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String customToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString();
    }

    private static NotesBean note(String content, String date) {
        NotesBean bean = new NotesBean();
        bean.setContent(content);
        bean.setDate(date);
        bean.setTimestamp(DateUtil.dateToTimestamp(date, DateUtil.FORMAT_YMDHMS));
        bean.save();
        return bean;
    }

    private void mood(String date, int img) {
        MoodDiaryBean bean = new MoodDiaryBean();
        bean.setTitle(app.getString(MoodDiaryActivity.expression[img]));
        bean.setImg(img);
        bean.setDate(date);
        bean.setDay(DateUtil.getDay(date));
        bean.setYearMonth(date.substring(0, 7));
        bean.setTimestamp(DateUtil.dateToTimestamp(date, DateUtil.FORMAT_YMD));
        bean.save();
    }

    private static QuestionBean question(String title, boolean isDefault, String... options) {
        List<DecideBean> decides = new ArrayList<>();
        for (String option : options) {
            DecideBean decide = new DecideBean();
            decide.setTitle(option);
            decides.add(decide);
        }
        QuestionBean bean = new QuestionBean();
        bean.setTitle(title);
        bean.setDefault(isDefault);
        bean.setDecide(new Gson().toJson(decides));
        bean.save();
        return bean;
    }
}
