package com.elvitro.days.bean;

/**
 * EventBus event with the stopwatch seconds.
 */
public class TimingBean {
    public int timingNum;//计时秒数

    public TimingBean(int timingNum) {
        this.timingNum = timingNum;
    }
}
