package com.elvitro.days.bean;

/**
 * EventBus event with the pomodoro countdown seconds left.
 */
public class TomatoCountdownBean {
    public int countdownNum;//倒计时剩余秒数

    public TomatoCountdownBean(int countdownNum) {
        this.countdownNum = countdownNum;
    }
}
