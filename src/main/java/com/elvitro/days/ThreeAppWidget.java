/*
 * Widget provider that leaves all drawing and cleanup to DeskCardUpdater: update, broadcast,
 * resize and delete callbacks are forwarded, with this class passed where the updater takes one.
 */
package com.elvitro.days;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvitro.days.card.DeskCardUpdater;

public class ThreeAppWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DeskCardUpdater.onUpdate(context, appWidgetManager, appWidgetIds, getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class call comes first so broadcasts still reach onUpdate, onDeleted and the
        // options callback; the updater then also receives the raw intent.
        super.onReceive(context, intent);
        DeskCardUpdater.onReceive(context, intent, getClass());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // An option or size change redraws just this one widget; newOptions is not read.
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DeskCardUpdater.onDeleted(context, appWidgetIds);
    }
}
