package com.elvitro.days.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.bean.SortBean;
import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.http.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final CardStyleItem free = CardStyleCatalog.find("classic");
    private final CardStyleItem vinyl = CardStyleCatalog.find("vinyl");

    @Before
    public void startServer() throws IOException {
        AccountState.startServer();
    }

    @Test
    public void memberStylesNeedVipInTheAppButOnlyACachedMembershipOnTheDesktop() throws IOException {
        ApiClient.get().init(app);
        assertTrue(DeskCardUpdater.canUse(free));
        assertFalse(DeskCardUpdater.canUse(vinyl));
        assertFalse(DeskCardUpdater.canUseOnDesktop(vinyl));

        CardEditActivityTest.signInMember("13800138102");
        assertTrue(DeskCardUpdater.canUse(vinyl));

        // The login expires while the paid time runs on: desktop cards keep the style, the app asks again.
        AccountState.expireSessions("13800138102");
        AccountState.call(cb -> ApiClient.get().refreshUser(cb));
        assertFalse(DeskCardUpdater.canUse(vinyl));
        assertTrue(DeskCardUpdater.canUseOnDesktop(vinyl));
    }

    @Test
    public void lapsedMemberWidgetFallsBackToAFreeStyleKeepingItsEvents() {
        ApiClient.get().init(app);
        CardStyleConfig vip = CardStyleCatalog.defaultConfig(vinyl);
        vip.eventIds = "4,5";
        CardStyleCatalog.saveWidget(app, 40, vip);

        CardStyleConfig shown = DeskCardUpdater.configOf(app, 40, DeskCardUpdater.kindOf(StyleCardWidget.class));
        assertEquals("calendar", shown.cardId);
        assertEquals("4,5", shown.eventIds);
        assertEquals("vinyl", CardStyleCatalog.loadWidget(app, 40).cardId);

        AdConstants.isGoogle = true;
        try {
            assertTrue(DeskCardUpdater.canUse(vinyl));
            assertEquals("vinyl", DeskCardUpdater.configOf(app, 40,
                    DeskCardUpdater.kindOf(StyleCardWidget.class)).cardId);
        } finally {
            AdConstants.isGoogle = false;
        }
    }

    @Test
    public void formatterTexts() {
        assertArrayEquals(new String[]{"10", "还有"}, CardEventFormatter.daysAndState(app, CardWidgetTest.event("a", 10, 0)));
        assertArrayEquals(new String[]{"今天", "就是今天"}, CardEventFormatter.daysAndState(app, CardWidgetTest.event("b", 0, 0)));
        SortBean past = CardWidgetTest.event("c", -5, 0);
        assertArrayEquals(new String[]{"5", "已经"}, CardEventFormatter.daysAndState(app, past));
        past.setAddDay(1);
        assertArrayEquals(new String[]{"6", "第"}, CardEventFormatter.daysAndState(app, past));

        CardFaceData data = new CardFaceData();
        CardEventFormatter.fill(app, data, past);
        assertTrue(data.dateLine.startsWith("起始日: "));
        CardEventFormatter.fill(app, data, null);
        assertFalse(data.hasEvent);
        assertEquals("--", data.days);
        assertEquals("", data.unit());
    }
}
