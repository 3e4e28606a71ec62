package com.elvitro.days.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;

import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.http.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CardEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs phone in through the stand-in server and makes it a paying member. */
    static void signInMember(String phone) throws IOException {
        AccountState.signIn(phone);
        AccountState.setPaid(phone, 30);
        AccountState.call(cb -> ApiClient.get().refreshUser(cb));
    }

    private void addWidget(int id, SortBean event) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, StyleCardWidget.class);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info);
        CardStyleCatalog.saveWidget(app, id, CardStyleCatalog.defaultConfig(CardStyleCatalog.find("classic")));
        DeskCardUpdater.bindEvent(app, id, event);
    }

    @Test
    public void editingACardRestylesItsWidgetsAndKeepsEachEvent() throws IOException {
        signInMember("13800138101");
        SortBean trip = CardWidgetTest.event("旅行", 10, 0);
        SortBean exam = CardWidgetTest.event("考试", 30, 0);
        addWidget(21, trip);
        addWidget(22, exam);

        Activity editor = Robolectric.buildActivity(CardEditActivity.class,
                new Intent().putExtra(CardEditActivity.EXTRA_CARD_ID, "classic")).setup().get();
        ((ViewGroup) editor.findViewById(R.id.ll_bg_colors)).getChildAt(1).performClick();
        editor.findViewById(R.id.tv_add).performClick();

        CardStyleConfig first = CardStyleCatalog.loadWidget(app, 21);
        CardStyleConfig second = CardStyleCatalog.loadWidget(app, 22);
        assertEquals("#E85D4C", first.bgColor);
        assertEquals("#E85D4C", second.bgColor);
        assertEquals(String.valueOf(trip.getId()), first.eventIds);
        assertEquals(String.valueOf(exam.getId()), second.eventIds);
    }
}
