package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A decision-wheel question, stored by LitePal and passed as a Serializable extra. decide holds the
 * options as the JSON of a DecideBean list.
 */
public class QuestionBean extends LitePalSupport implements Serializable {
    private long id;
    private boolean isDefault;//是否为当前转盘
    private String title;//问题
    private String decide;//选项列表的json

    public long getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDecide() {
        return decide;
    }

    public void setDecide(String decide) {
        this.decide = decide;
    }
}
