package com.elvitro.days.bean;

/**
 * EventBus event with the clock text shown on the lock main screen.
 */
public class CurrentTimeBean {
    private String time;//当前时间

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
