/*
 * Widget provider whose update, broadcast, resize and delete callbacks are all forwarded to
 * DeskCardUpdater, passing this class wherever the updater takes one, so no drawing happens here.
 */
package com.elvitro.days;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvitro.days.card.DeskCardUpdater;

public class TwoAppWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DeskCardUpdater.onUpdate(context, appWidgetManager, appWidgetIds, getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call goes first, turning widget broadcasts into the onUpdate, onDeleted and
        // options callbacks; the updater then also sees the raw intent.
        super.onReceive(context, intent);
        DeskCardUpdater.onReceive(context, intent, getClass());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only the widget whose options changed is redrawn; newOptions is not read.
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DeskCardUpdater.onDeleted(context, appWidgetIds);
    }
}
