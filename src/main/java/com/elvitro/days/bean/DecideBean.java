package com.elvitro.days.bean;

/**
 * One option of a decision-wheel question, kept as JSON inside QuestionBean.decide.
 */
public class DecideBean {
    private String title;//选项

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
