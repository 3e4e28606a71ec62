package com.elvitro.days.bean;

/**
 * A row of the lock time (or lock music) picker: its title and length in seconds.
 */
public class LockAutoTime {
    private String title;//标题
    private int time;//时长（秒）

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
