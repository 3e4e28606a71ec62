package com.elvitro.days.bean;

/**
 * EventBus event sent when a countdown ends: whether to ring and the message.
 */
public class AlarmClockBean {
    public boolean isRing;//是否提醒
    public String content;//提醒内容

    public AlarmClockBean(boolean isRing, String content) {
        this.isRing = isRing;
        this.content = content;
    }
}
