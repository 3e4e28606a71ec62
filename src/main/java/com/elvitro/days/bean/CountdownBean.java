package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The focus-lock settings row stored by LitePal, also posted on EventBus. countdownNum carries the
 * seconds left of a running countdown and is transient, so it is not a column.
 */
public class CountdownBean extends LitePalSupport {
    private long id;
    private String title;//鼓励语
    private String downTime;//专注时长 HH:mm:ss
    private String closeTime;//可关闭时长 HH:mm:ss
    private int bagId;//预设背景下标
    private String bagPath;//自选背景图片路径
    public transient int countdownNum;//倒计时剩余秒数

    public CountdownBean() {
    }

    public CountdownBean(int countdownNum) {
        this.countdownNum = countdownNum;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public int getBagId() {
        return bagId;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public String getBagPath() {
        return bagPath;
    }

    public void setBagPath(String bagPath) {
        this.bagPath = bagPath;
    }
}
