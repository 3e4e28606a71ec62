// Stand-in for CalendarView (com.haibin.calendarview): one day of the month grid (month is 1-12) and
// its scheme mark (a short text drawn under the day, in the scheme colour).
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    int year;
    int month;
    int day;
    String scheme;
    int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    static String key(int year, int month, int day) {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** yyyyMMdd: the key CalendarView looks scheme marks up by. */
    @Override
    public String toString() {
        return key(year, month, day);
    }
}
