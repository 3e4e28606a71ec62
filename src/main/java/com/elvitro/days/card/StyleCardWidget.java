/*
 * A home-screen widget provider that passes its lifecycle events on to DeskCardUpdater. getClass()
 * passes the runtime class, so a subclass is reported as itself. super.onReceive runs first and
 * dispatches to the callbacks here, and DeskCardUpdater.onReceive then also sees every broadcast.
 * A size or options change refreshes only that one widget.
 */
package com.elvitro.days.card;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 样式卡片桌面控件；刷新交给 {@link DeskCardUpdater}。
 */
public class StyleCardWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DeskCardUpdater.onUpdate(context, appWidgetManager, appWidgetIds, getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        DeskCardUpdater.onReceive(context, intent, getClass());
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        DeskCardUpdater.update(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        DeskCardUpdater.onDeleted(context, appWidgetIds);
    }
}
