package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A stopwatch lap stored by LitePal: its number, the shown time and when it was taken.
 */
public class TimingInfo extends LitePalSupport {
    private long id;
    private int num;//序号
    private String timing;//计时 HH:mm:ss
    private String time;//记录时间

    public long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
