package com.elvitro.days.widget.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.elvitro.days.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LuckPanLayoutTest {

    @Test
    public void spinStopsOnTheAskedSectorAndReportsWhatIsUnderThePointer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_turntable, null);
        LuckPanLayout layout = root.findViewById(R.id.luckpan_layout);
        RotatePan pan = root.findViewById(R.id.rotatePan);
        pan.setNames(Arrays.asList("吃面", "吃饭", "吃饺子", "不吃"));
        List<Integer> passed = new ArrayList<>();
        int[] end = {-1};
        layout.setAnimationEndListener(new LuckPanLayout.AnimationEndListener() {
            @Override
            public void updateAnimation(int position) {
                passed.add(position);
            }

            @Override
            public void endAnimation(int position) {
                end[0] = position;
            }
        });

        layout.rotate(2, 100);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals(2, end[0]);
        assertFalse(passed.isEmpty());
        // Four 90° sectors turned 100° clockwise: sector 3 (centred at 270°) sits at 10°, under the pointer.
        assertEquals(3, RotatePan.sectorAt(100, 4));
        assertEquals(0, RotatePan.sectorAt(-40, 4));
    }
}
