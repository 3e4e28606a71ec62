package com.elvitro.days.module;

import static com.elvitro.days.Screens.idle;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.card.CardStyleCatalog;
import com.elvitro.days.card.DeskCardUpdater;
import com.elvitro.days.card.StyleCardWidget;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.days.widget.PremDialog;
import com.elvitro.stub.CalendarProviderStandIn;
import com.elvitro.userlibrary.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Share poster, milestones, calendar reminders and the widget event picker, through their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMilestoneReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.parse(SortBeanManager.getCurrentDate());

    @Test
    public void posterShowsTheEventVipStyleAsksToBuySaveAndShare() {
        SortBean exam = event("考试", today.plusDays(20), true);
        Activity share = Robolectric.buildActivity(ShareDayActivity.class,
                new Intent(app, ShareDayActivity.class).putExtra("data", exam)).setup().get();
        idle();
        String poster = texts(share.findViewById(R.id.poster_card));
        assertTrue(poster, poster.contains("考试还有") && poster.contains("20天"));

        share.findViewById(R.id.btn_card_style).performClick();
        row(ShadowDialog.getLatestDialog(), 4).performClick(); // 侧栏, VIP
        assertEquals("开通会员后可使用该卡片", ShadowToast.getTextOfLatestToast());
        assertEquals(VipActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertEquals("色条", text(share, R.id.tv_style_value));
        share.findViewById(R.id.btn_card_style).performClick();
        row(ShadowDialog.getLatestDialog(), 1).performClick(); // 留白, free
        assertEquals("留白", text(share, R.id.tv_style_value));

        share.findViewById(R.id.tv_confirm).performClick();
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        share.findViewById(R.id.tv_share).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
    }

    @Test
    public void markedEventShowsAmongMilestones() {
        event("毕业", today.plusDays(30), true);
        SortBean trip = event("旅行", today.plusDays(10), false);
        ActivityController<MilestoneActivity> c = Robolectric.buildActivity(MilestoneActivity.class).setup();
        assertEquals("已过" + today.getDayOfYear() + "天", text(c.get(), R.id.tv_now_day));
        RecyclerView list = c.get().findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());

        c.get().findViewById(R.id.iv_edit).performClick();
        Activity manager = Robolectric.buildActivity(MilestoneManagerActivity.class,
                shadowOf(c.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = manager.findViewById(R.id.rv_list);
        row(rows, position(rows, trip)).performClick();
        manager.findViewById(R.id.iv_save).performClick();
        assertTrue(manager.isFinishing());

        c.pause().resume();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(LitePal.find(SortBean.class, trip.getId()).isMilestone());
    }

    @Test
    public void remindersOnWriteTheComingEventsIntoTheCalendarAndOffRemoveThem() {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        event("考试", today.plusDays(5), true);
        event("毕业", today.minusDays(5), true);
        Activity screen = Robolectric.buildActivity(ReminderActivity.class).setup().get();

        screen.findViewById(R.id.sw_remind).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremDialog);
        assertEquals(71, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] calendar = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        shadowOf(app).grantPermissions(calendar);
        screen.onRequestPermissionsResult(71, calendar,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Cursor events = rows(CalendarContract.Events.CONTENT_URI);
        assertEquals(1, events.getCount());
        events.moveToFirst();
        String note = events.getString(events.getColumnIndex(CalendarContract.Events.DESCRIPTION));
        assertTrue(note, note.contains("【考试】"));
        assertEquals(today.plusDays(5).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                events.getLong(events.getColumnIndex(CalendarContract.Events.DTSTART)));
        assertEquals(1, rows(CalendarContract.Reminders.CONTENT_URI).getCount());

        screen.findViewById(R.id.sw_remind).performClick();
        assertEquals(0, rows(CalendarContract.Events.CONTENT_URI).getCount());
        assertEquals(0, rows(CalendarContract.Reminders.CONTENT_URI).getCount());
    }

    @Test
    public void pickingAnEventForAnEmptyCardBindsIt() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, StyleCardWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).addBoundWidget(11, info);
        event("考试", today.plusDays(5), true);
        SortBean trip = event("旅行", today.plusDays(9), true);
        DeskCardUpdater.update(app, 11);

        shadowOf(manager).getViewFor(11).findViewById(R.id.card_root).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(WeightListActivity.class, open).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        row(rows, position(rows, trip)).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();

        assertTrue(picker.isFinishing());
        SortBean bound = LitePal.find(SortBean.class, trip.getId());
        assertEquals(11, bound.getAppWidgetId());
        assertEquals(DeskCardUpdater.TYPE_STYLE, bound.getAppWidgetType());
        assertEquals(String.valueOf(trip.getId()), CardStyleCatalog.loadWidget(app, 11).eventIds);
        shadowOf(manager).getViewFor(11).findViewById(R.id.card_root).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    static SortBean event(String name, LocalDate date, boolean milestone) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setTagName("生活");
        bean.setVersionCode(1);
        bean.setMaleDate(date.toString());
        bean.setMilestone(milestone);
        bean.save();
        return bean;
    }

    private Cursor rows(Uri uri) {
        return app.getContentResolver().query(uri, null, null, null, null);
    }

    private static int position(RecyclerView rv, SortBean event) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (event.getName().equals(text(row(rv, i), R.id.tv_sort_name))) {
                return i;
            }
        }
        return -1;
    }

    private static View row(Dialog sheet, int position) {
        return row((RecyclerView) sheet.findViewById(R.id.rv_sheet), position);
    }

    private static View row(RecyclerView rv, int position) {
        return Screens.row(rv, position, 4000);
    }

    /** Every text shown under a view. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
