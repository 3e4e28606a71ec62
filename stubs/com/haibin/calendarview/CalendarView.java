// Stand-in for CalendarView (com.haibin.calendarview): a month grid (weeks from Sunday) that selects
// the tapped day, draws the scheme marks set on days, and moves a month on a horizontal fling or to any
// day asked. Each selection is reported to the OnCalendarSelectListener; a move into another year to
// the OnYearChangeListener first, and into another month to the OnMonthChangeListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3184D0;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    /** The shown month (1-12) and the selected day. */
    private int year;
    private int month;
    private Calendar selected = new Calendar();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        selected.year = curYear;
        selected.month = curMonth;
        selected.day = curDay;
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int col = (int) (e.getX() * 7 / getWidth());
                int row = (int) ((e.getY() - headerHeight()) / rowHeight());
                int day = row * 7 + col - firstWeekday() + 1;
                if (e.getY() >= headerHeight() && day >= 1 && day <= monthLength()) {
                    select(year, month, day, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int index = year * 12 + month - 1 + (velocityX < 0 ? 1 : -1);
                int toYear = index / 12;
                int toMonth = index % 12 + 1;
                // A month is entered at its first day, or at today in the current month.
                select(toYear, toMonth, toYear == curYear && toMonth == curMonth ? curDay : 1, false);
                return true;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks keyed by the day's Calendar.toString(); replaces the marks set before. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    /** month is 1-12. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    public void scrollToCurrent() {
        select(curYear, curMonth, curDay, false);
    }

    private void select(int toYear, int toMonth, int day, boolean isClick) {
        boolean yearChanged = toYear != year;
        boolean monthChanged = yearChanged || toMonth != month;
        year = toYear;
        month = toMonth;
        Calendar calendar = new Calendar();
        calendar.year = toYear;
        calendar.month = toMonth;
        calendar.day = day;
        selected = calendar;
        invalidate();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(toYear);
        }
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(toYear, toMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Column of the shown month's first day (0 = Sunday). */
    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int monthLength() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float headerHeight() {
        return 32 * getResources().getDisplayMetrics().density;
    }

    private float rowHeight() {
        return (getHeight() - headerHeight()) / 6;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        paint.setTextSize(12 * sp);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], (i + 0.5f) * cellWidth, headerHeight() * 0.65f, paint);
        }
        int first = firstWeekday();
        for (int day = 1; day <= monthLength(); day++) {
            int cell = first + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = headerHeight() + (cell / 7 + 0.5f) * rowHeight;
            boolean isSelected = selected.year == year && selected.month == month && selected.day == day;
            if (isSelected) {
                paint.setColor(SELECTED_COLOR);
                canvas.drawCircle(x, y, Math.min(cellWidth, rowHeight) * 0.45f, paint);
            }
            boolean isToday = year == curYear && month == curMonth && day == curDay;
            paint.setColor(isSelected ? Color.WHITE : isToday ? SELECTED_COLOR : Color.BLACK);
            paint.setTextSize(16 * sp);
            canvas.drawText(String.valueOf(day), x, y + paint.getTextSize() * 0.35f, paint);
            Calendar scheme = schemes.get(Calendar.key(year, month, day));
            if (scheme != null && scheme.scheme != null) {
                paint.setColor(isSelected ? Color.WHITE : scheme.schemeColor);
                paint.setTextSize(10 * sp);
                canvas.drawText(scheme.scheme, x, y + rowHeight * 0.3f, paint);
            }
        }
    }
}
