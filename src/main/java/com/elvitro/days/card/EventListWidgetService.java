/*
 * Supplies the rows of an event-list home-screen widget. The service builds one factory per
 * request, tied to the widget id in the intent. The factory fetches that widget's events from
 * DeskCardUpdater on create and again on every data-set change, and keeps them in a list. It then
 * builds one row per event: name, days text with a coloured background, an optional state line, a
 * tinted row background and a click fill-in carrying the event id.
 */
package com.elvitro.days.card;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件列表控件的 RemoteViewsFactory。
 *
 * 为桌面 ListView 提供行数据：每行 = 一个事件（名称 + 天数 + 状态），
 * 并给出各行主题色。
 */
public class EventListWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Without the extra, the id is INVALID_APPWIDGET_ID, and that value is passed straight to
        // the factory.
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        return new Factory(getApplicationContext(), widgetId);
    }

    private static final class Factory implements RemoteViewsService.RemoteViewsFactory {

        private final Context context;
        private final int widgetId;
        private final List<SortBean> events = new ArrayList<>();

        Factory(Context context, int widgetId) {
            this.context = context;
            this.widgetId = widgetId;
        }

        @Override
        public void onCreate() {
            load();
        }

        @Override
        public void onDataSetChanged() {
            load();
        }

        private void load() {
            // Clearing first means a failed fetch leaves an empty list, never the rows from the
            // previous load.
            events.clear();
            try {
                events.addAll(DeskCardUpdater.eventsForList(context, widgetId));
            } catch (Exception ignore) {
                // 取数失败不抛出；列表将显示为空。
            }
        }

        @Override
        public void onDestroy() {
            events.clear();
        }

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_event_row);
            // A position outside the list returns the row layout with nothing filled in.
            if (position < 0 || position >= events.size()) {
                return row;
            }
            SortBean event = events.get(position);
            // Element 0 is the days text and element 1 the state text; both are used as plain
            // strings below.
            String[] ds = CardEventFormatter.daysAndState(context, event);
            String daysNum = ds[0];
            String state = ds[1];
            int color = CardEventFormatter.colorOf(event);

            row.setTextViewText(R.id.tv_row_name, event.getName());

            // 行底：淡化的主题色，视觉上区分各日子。
            int tint = Color.argb(18, Color.red(color), Color.green(color), Color.blue(color));
            tint(row, R.id.row_bg, tint);
            tint(row, R.id.v_row_bar, color);

            // 天数：纯数字补「天」单位，其他文字不补。
            boolean numeric = !TextUtils.isEmpty(daysNum) && TextUtils.isDigitsOnly(daysNum);
            row.setTextViewText(R.id.tv_row_days, numeric ? daysNum + "天" : daysNum);
            tint(row, R.id.tv_row_days, color);
            // 天数白字：彩底 + 白色数字。
            row.setTextColor(R.id.tv_row_days, Color.WHITE);

            // 状态：当天（就是今天 / 天数为今天）不重复显示。
            boolean showState = !TextUtils.isEmpty(state)
                    && !"就是今天".equals(state) && !"今天".equals(daysNum);
            row.setTextViewText(R.id.tv_row_state, showState ? state : "");
            row.setTextColor(R.id.tv_row_state, Color.parseColor("#9AA0A8"));

            // 行点击：填充 eventId。
            Intent fill = new Intent();
            // The host merges this fill-in into the collection's click template, so each row's
            // click carries its own event id.
            fill.putExtra("eventId", event.getId());
            row.setOnClickFillInIntent(R.id.row_root, fill);

            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Valid positions use the event's id, which matches hasStableIds returning true. An
            // out-of-range position just returns the position.
            return position >= 0 && position < events.size() ? events.get(position).getId() : position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        private void tint(RemoteViews row, int viewId, int color) {
            // From API 31, the view's existing background drawable is tinted, which keeps its
            // shape. Older versions replace the background with a flat colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                row.setColorStateList(viewId, "setBackgroundTintList",
                        ColorStateList.valueOf(color));
            } else {
                row.setInt(viewId, "setBackgroundColor", color);
            }
        }
    }
}
