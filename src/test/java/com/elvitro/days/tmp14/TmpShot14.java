package com.elvitro.days.tmp14;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.elvitro.days.bean.SortBean;
import com.elvitro.days.module.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class TmpShot14 {
    @Test
    public void shots() throws Exception {
        SortBean a = ev("考试", 20, true); ev("旅行", 45, false); ev("生日", -3, true);
        shot(Robolectric.buildActivity(ShareDayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareDayActivity.class).putExtra("data", a)).setup().get(), "share");
        shot(Robolectric.buildActivity(MilestoneActivity.class).setup().get(), "milestone");
        shot(Robolectric.buildActivity(MilestoneManagerActivity.class).setup().get(), "manager");
        shot(Robolectric.buildActivity(ReminderActivity.class).setup().get(), "reminder");
        shot(Robolectric.buildActivity(WeightListActivity.class).setup().get(), "weight");
    }
    static SortBean ev(String n, int d, boolean m) {
        SortBean b = new SortBean(); b.setName(n); b.setTagName("生活"); b.setVersionCode(1);
        b.setMaleDate(LocalDate.now().plusDays(d).toString()); b.setMilestone(m); b.save(); return b;
    }
    static void shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        try (FileOutputStream o = new FileOutputStream("/tmp/shot14_" + name + ".png")) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
