package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A to-do task stored by LitePal. status "0" is unfinished and "1" finished; a new task starts
 * unfinished.
 */
public class TaskInfo extends LitePalSupport {
    private long id;
    private String title;//任务名称
    private String content;//任务内容
    private String status = "0";//状态：0=未完成，1=已完成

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
