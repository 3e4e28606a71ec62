package com.elvitro.days;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the screen tests share. Screens brought up by {@link #open} are taken down by
 * {@link #closeAll}, which each test class that opens any calls from its @After.
 */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** EventBus is process-wide: destroyed screens unregister, so no test posts into another's. */
    public static void closeAll() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        opened.clear();
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    public static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    public static View row(RecyclerView rv, int position) {
        return row(rv, position, 1920);
    }

    /** Lays the list out 1080 wide and height tall, then gives the row at position. */
    public static View row(RecyclerView rv, int position, int height) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Dialog buttons answer through the main looper. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
