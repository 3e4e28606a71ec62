package com.elvitro.days.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void bothCallFormsShareOneFile() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.putInt(context, "ONE_LIST_SORT", 1);
        assertEquals(1, SPUtils.getInt("ONE_LIST_SORT", 0));
        SPUtils.putBoolean("SHOW_ADD_JNR", true);
        assertTrue(SPUtils.getBoolean(context, "SHOW_ADD_JNR", false));
        SPUtils.putString("ADD_JNR", "0:座右铭");
        assertEquals("0:座右铭", SPUtils.getString(context, "ADD_JNR", ""));
    }
}
