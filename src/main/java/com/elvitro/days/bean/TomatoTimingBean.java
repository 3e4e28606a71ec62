package com.elvitro.days.bean;

/**
 * EventBus event with the pomodoro stopwatch seconds.
 */
public class TomatoTimingBean {
    public int timingNum;//计时秒数

    public TomatoTimingBean(int timingNum) {
        this.timingNum = timingNum;
    }
}
