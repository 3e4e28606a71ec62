package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One mood entry of a day, stored by LitePal and passed between screens as a Serializable extra.
 * Sorted newest first by timestamp.
 */
public class MoodDiaryBean extends LitePalSupport implements Serializable, Comparable<MoodDiaryBean> {
    private long id;
    private String title;//心情标题
    private String content;//心情内容
    private int img;//表情图片下标，-1为无
    private String date;//日期 yyyy-MM-dd
    private String day;//日 dd
    private String yearMonth;//年月 yyyy-MM
    private long timestamp;//时间戳
    private int dayNum;//同一心情的天数
    private int percentage;//占比

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public int compareTo(MoodDiaryBean another) {
        return Long.compare(another.timestamp, timestamp);
    }
}
