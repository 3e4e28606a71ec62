package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The sessions of one pomodoro task (fatherId is the LearningInfo id): how many and how many
 * seconds in total.
 */
public class LearningBean extends LitePalSupport {
    private long id;
    private String createDate;//任务创建日期
    private long fatherId;//所属任务id
    private String updateDate;//更新日期
    private int size;//坚持次数
    private int time;//坚持总秒数

    public long getId() {
        return id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFatherId(long fatherId) {
        this.fatherId = fatherId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
