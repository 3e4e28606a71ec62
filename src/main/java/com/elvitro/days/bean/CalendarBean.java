package com.elvitro.days.bean;

/**
 * The day's 宜/忌 read by Gson from the calendar API.
 */
public class CalendarBean {
    private String yi;//宜
    private String ji;//忌

    public String getYi() {
        return yi;
    }

    public String getJi() {
        return ji;
    }
}
