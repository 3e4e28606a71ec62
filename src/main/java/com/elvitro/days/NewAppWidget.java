/*
 * Home-screen widget provider with no drawing of its own: update, broadcast, resize and delete
 * callbacks all go to DeskCardUpdater, which receives this class wherever it takes one.
 */
package com.elvitro.days;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvitro.days.card.DeskCardUpdater;

public class NewAppWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DeskCardUpdater.onUpdate(context, appWidgetManager, appWidgetIds, getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class call comes first, as it dispatches widget broadcasts to onUpdate,
        // onDeleted and the options callback; the updater then also gets the raw intent.
        super.onReceive(context, intent);
        DeskCardUpdater.onReceive(context, intent, getClass());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Redraws only the widget whose options changed; newOptions is not read.
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DeskCardUpdater.onDeleted(context, appWidgetIds);
    }
}
