// Stand-in for Android-PickerView (com.bigkoo.pickerview): year, month, day, hour, minute and second
// wheels (only the ones the type flags name are shown; hidden ones keep the value set), kept within the
// date range; in lunar mode the year, month and day wheels count Chinese lunar years, months (with leap
// months) and days, read through the platform's android.icu.util.ChineseCalendar. Confirm hands the
// chosen (Gregorian) Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /** ChineseCalendar's EXTENDED_YEAR minus the Gregorian year in which that lunar year begins. */
    private static final int LUNAR_YEAR_OFFSET = 2637;
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar startDate;
    private final Calendar endDate;
    private boolean lunar;
    /** Lunar mode: the months of the shown lunar year, as {month 0-11, leap 0/1}, in wheel order. */
    private final List<int[]> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : day(1900, 0, 1);
        endDate = options.endDate != null ? options.endDate : day(2100, 11, 31);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel(options.type[i]);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar c = clamp(read());
                    fill(c);
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(c.getTime());
                    }
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** Moves the wheels to date (or to the nearest end of the range). */
    public void setDate(Calendar date) {
        fill(clamp((Calendar) date.clone()));
    }

    /** Switches the year, month and day wheels between Gregorian and lunar, keeping the chosen day. */
    public void setLunarCalendar(boolean lunar) {
        Calendar c = read();
        this.lunar = lunar;
        fill(c);
    }

    @Override
    public void returnData() {
        mPickerOptions.timeSelectListener.onTimeSelect(read().getTime(), btnSubmit);
    }

    private Calendar clamp(Calendar c) {
        if (c.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        return c.after(endDate) ? (Calendar) endDate.clone() : c;
    }

    private int yearOf(Calendar c) {
        return lunar ? new ChineseCalendar(c.getTime()).get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET
                : c.get(Calendar.YEAR);
    }

    private static ChineseCalendar lunarMonthStart(int year, int month, int leap) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, year + LUNAR_YEAR_OFFSET);
        cc.set(ChineseCalendar.MONTH, month);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leap);
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
        return cc;
    }

    /** The date the wheels show; a day past the month's end counts as its last day. */
    private Calendar read() {
        int year = yearOf(startDate) + pickers[0].getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        if (lunar) {
            int[] month = lunarMonths.get(pickers[1].getValue());
            ChineseCalendar cc = lunarMonthStart(year, month[0], month[1]);
            cc.set(ChineseCalendar.DAY_OF_MONTH, Math.min(pickers[2].getValue() + 1, cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)));
            c.setTime(cc.getTime());
        } else {
            c.set(year, pickers[1].getValue(), 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        c.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        c.set(Calendar.MINUTE, pickers[4].getValue());
        c.set(Calendar.SECOND, pickers[5].getValue());
        return c;
    }

    /** Sets every wheel's items and value from c. */
    private void fill(Calendar c) {
        String[] labels = mPickerOptions.labels;
        int firstYear = yearOf(startDate);
        int year = yearOf(c);
        String[] months;
        String[] days;
        int month;
        int day;
        if (lunar) {
            ChineseCalendar cc = new ChineseCalendar(c.getTime());
            List<String> names = new ArrayList<>();
            lunarMonths.clear();
            month = 0;
            for (ChineseCalendar m = lunarMonthStart(year, 0, 0);
                 m.get(ChineseCalendar.EXTENDED_YEAR) == year + LUNAR_YEAR_OFFSET; m.add(ChineseCalendar.MONTH, 1)) {
                int[] key = {m.get(ChineseCalendar.MONTH), m.get(ChineseCalendar.IS_LEAP_MONTH)};
                if (key[0] == cc.get(ChineseCalendar.MONTH) && key[1] == cc.get(ChineseCalendar.IS_LEAP_MONTH)) {
                    month = lunarMonths.size();
                }
                lunarMonths.add(key);
                names.add((key[1] == 1 ? "闰" : "") + LUNAR_MONTHS[key[0]] + "月");
            }
            months = names.toArray(new String[0]);
            days = new String[cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)];
            for (int d = 1; d <= days.length; d++) {
                days[d - 1] = d % 10 == 0 ? new String[]{"", "初十", "二十", "三十"}[d / 10]
                        : new String[]{"初", "十", "廿"}[d / 10] + DIGITS[d % 10];
            }
            day = cc.get(ChineseCalendar.DAY_OF_MONTH) - 1;
        } else {
            months = numbers(1, 12, labels[1]);
            days = numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), labels[2]);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH) - 1;
        }
        setItems(pickers[0], numbers(firstYear, yearOf(endDate), labels[0]), year - firstYear);
        setItems(pickers[1], months, month);
        setItems(pickers[2], days, day);
        setItems(pickers[3], numbers(0, 23, labels[3]), c.get(Calendar.HOUR_OF_DAY));
        setItems(pickers[4], numbers(0, 59, labels[4]), c.get(Calendar.MINUTE));
        setItems(pickers[5], numbers(0, 59, labels[5]), c.get(Calendar.SECOND));
    }

    private static String[] numbers(int from, int to, String label) {
        String[] items = new String[to - from + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = (from + i) + label;
        }
        return items;
    }
}
