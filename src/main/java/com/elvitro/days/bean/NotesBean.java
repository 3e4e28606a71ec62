package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A note, stored by LitePal and passed as a Serializable extra. Sorted newest first by timestamp.
 */
public class NotesBean extends LitePalSupport implements Serializable, Comparable<NotesBean> {
    private long id;
    private String content;//备忘内容
    private String date;//保存时间 yyyy-MM-dd HH:mm:ss
    private long timestamp;//时间戳

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(NotesBean another) {
        return Long.compare(another.timestamp, timestamp);
    }
}
