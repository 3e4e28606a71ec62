/*
 * Home-screen widget provider that draws nothing itself: its update, broadcast, resize and delete
 * callbacks forward to DeskCardUpdater, with this class passed wherever the updater takes one.
 */
package com.elvitro.days;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvitro.days.card.DeskCardUpdater;

public class FourAppWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DeskCardUpdater.onUpdate(context, appWidgetManager, appWidgetIds, getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call runs first because it turns the widget broadcasts into the onUpdate,
        // onDeleted and options callbacks; the updater then also gets the raw intent.
        super.onReceive(context, intent);
        DeskCardUpdater.onReceive(context, intent, getClass());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A size or option change redraws only this widget; newOptions is not read.
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DeskCardUpdater.onDeleted(context, appWidgetIds);
    }

}
