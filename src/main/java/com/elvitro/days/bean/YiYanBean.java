package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The daily quote row stored by LitePal: the date it was fetched, its text and picture address.
 */
public class YiYanBean extends LitePalSupport {
    private long id;
    private String date;//获取日期
    private String content;//一言内容
    private String img;//图片地址

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
