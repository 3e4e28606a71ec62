package com.elvitro.days.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.FourAppWidget;
import com.elvitro.days.R;
import com.elvitro.days.bean.AppWeightBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.module.splash.SplashActivity;
import com.elvitro.server.AccountState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void startServer() throws IOException {
        AccountState.startServer();
    }

    static SortBean event(String name, int daysFromNow, int widgetId) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setTagName("生活");
        bean.setMaleDate(LocalDate.now().plusDays(daysFromNow).toString());
        bean.setAppWidgetId(widgetId);
        bean.save();
        return bean;
    }

    private void addWidget(int id, Class<?> provider) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        shadowOf(manager).addBoundWidget(id, info);
    }

    /** The launcher's configure step: open the picker for the widget and tap the style at position. */
    private Activity pick(int widgetId, int position) {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity activity = Robolectric.buildActivity(WidgetPickActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv_styles);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return activity;
    }

    private Bitmap face(int widgetId) {
        ImageView iv = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.iv_card);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    @Test
    public void pickedStyleShowsTheBoundEventsDays() {
        addWidget(7, StyleCardWidget.class);
        event("旅行", 10, 7);

        Activity picker = pick(7, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(DeskCardUpdater.TYPE_STYLE, AppWeightBean.findWeight(7).get(0).getAppWidgetType());
        CardFaceData data = DeskCardUpdater.buildData(app, 7, CardStyleCatalog.loadWidget(app, 7));
        assertEquals("10", data.days);
        data.showSeconds = false;
        data.phase = -1f;
        Bitmap shown = face(7);
        assertTrue(CardFaceRenderer.render(data, shown.getWidth(), shown.getHeight(), 16f).sameAs(shown));
        CardEventFormatter.fill(app, data, null);
        assertFalse(CardFaceRenderer.render(data, shown.getWidth(), shown.getHeight(), 16f).sameAs(shown));

        // A card with an event opens the app.
        shadowOf(manager).getViewFor(7).findViewById(R.id.card_root).performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minuteTickRedrawsClockCardsOnly() {
        addWidget(8, StyleCardWidget.class);
        addWidget(9, StyleCardWidget.class);
        event("生日", 3, 8);
        pick(8, 3); // 清新日历 shows the time
        pick(9, 0); // 经典方卡 does not
        Bitmap clockBefore = face(8);
        Bitmap plainBefore = face(9);

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(clockBefore, face(8));
        assertSame(plainBefore, face(9));
    }

    @Test
    public void listServiceListsTheEvents() {
        addWidget(10, FourAppWidget.class);
        event("考试", 20, 0);
        event("纪念日", -5, 0);
        pick(10, 0); // 事件列表

        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 10);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(EventListWidgetService.class)
                .onGetViewFactory(intent);
        factory.onCreate();

        assertEquals(2, factory.getCount());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < factory.getCount(); i++) {
            View row = factory.getViewAt(i).apply(app, new FrameLayout(app));
            rows.append(((TextView) row.findViewById(R.id.tv_row_name)).getText())
                    .append(((TextView) row.findViewById(R.id.tv_row_state)).getText())
                    .append(((TextView) row.findViewById(R.id.tv_row_days)).getText()).append(';');
        }
        assertTrue(rows.toString(), rows.toString().contains("考试还有20天;"));
        assertTrue(rows.toString(), rows.toString().contains("纪念日已经5天;"));
    }
}
