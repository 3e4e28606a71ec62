package com.elvitro.adlibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AdConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        AdConstants.applyAdCheck(false, false);
    }

    private void firstStartDaysAgo(int days) {
        Date date = new Date(System.currentTimeMillis() - days * 86400000L);
        SPUtils.putString(context, AdConstants.SHOW_TIME, new SimpleDateFormat(DateUtil.FORMAT_YMDHMS, Locale.getDefault()).format(date));
    }

    @Test
    public void noAdsInTheFirstThreeDays() {
        assertFalse(AdConstants.isOpen(context));
        firstStartDaysAgo(2);
        assertFalse(AdConstants.isOpen(context));
        firstStartDaysAgo(3);
        assertTrue(AdConstants.isOpen(context));
    }

    @Test
    public void vipOrNoAdUserGetsNoAds() {
        firstStartDaysAgo(30);
        AdConstants.applyAdCheck(true, false);
        assertFalse(AdConstants.isOpen(context));
    }

    @Test
    public void remoteSwitchOpensAdsAtOnce() {
        SPUtils.putBoolean(context, AdConstants.OPEN_AD_API, true);
        assertTrue(AdConstants.isOpen(context));
    }
}
