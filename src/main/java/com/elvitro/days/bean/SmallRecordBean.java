package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A small record of an event (sortId is the SortBean id), stored by LitePal and passed as a
 * Serializable extra. Sorted newest first by timestamp.
 */
public class SmallRecordBean extends LitePalSupport implements Serializable, Comparable<SmallRecordBean> {
    private long id;
    private long sortId;//所属事件id
    private String content;//记录内容
    private String date;//日期
    private long timestamp;//时间戳

    public long getId() {
        return id;
    }

    public long getSortId() {
        return sortId;
    }

    public void setSortId(long sortId) {
        this.sortId = sortId;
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
    public int compareTo(SmallRecordBean another) {
        return Long.compare(another.timestamp, timestamp);
    }
}
