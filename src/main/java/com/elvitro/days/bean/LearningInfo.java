package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A pomodoro task stored by LitePal and passed to LearningActivity as a Serializable extra.
 */
public class LearningInfo extends LitePalSupport implements Serializable {
    private long id;
    private String title;//任务名称
    private String createDate;//创建日期 yyyy-MM-dd

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
