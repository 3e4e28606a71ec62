/*
 * Keeps app settings as one LitePal-backed record: switches for background sound, timed
 * notifications and repeated scrolling, a start and end for random numbers, and several counts for
 * scrolling, firecracker items and a dice value. The class has only accessors and no checks, so
 * every value reaches callers exactly as it was set or loaded.
 */
package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

public class ConfigBean extends LitePalSupport {
    private long id;
    private boolean isOpenSound;//是否开启背景音效
    private boolean isOpenBroadcast;//是否开启定时通知
    /**
     * The two bounds are stored independently; nothing here orders them or keeps randomNum within
     * the span between them.
     */
    private int startRandom;//随机随机数起始
    private int endRandom;//随机随机数结束
    private int randomNum;//随机滚动的条数
    private boolean isOpenRepeat;//是否允许重复滚动
    private int bombNum;//爆竹定时滚动的条数
    private int bombListNum;//爆竹放炮的数量
    private int talkDiceNum;//随机数的数值

    public int getTalkDiceNum() {
        return talkDiceNum;
    }

    public void setTalkDiceNum(int talkDiceNum) {
        this.talkDiceNum = talkDiceNum;
    }

    public int getBombListNum() {
        return bombListNum;
    }

    public void setBombListNum(int bombListNum) {
        this.bombListNum = bombListNum;
    }

    public int getBombNum() {
        return bombNum;
    }

    public void setBombNum(int bombNum) {
        this.bombNum = bombNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isOpenSound() {
        return isOpenSound;
    }

    /**
     * Boolean setters drop the is prefix in their names but write the isOpen fields directly,
     * while the matching getters keep the prefix.
     */
    public void setOpenSound(boolean openSound) {
        isOpenSound = openSound;
    }

    public boolean isOpenBroadcast() {
        return isOpenBroadcast;
    }

    public void setOpenBroadcast(boolean openBroadcast) {
        isOpenBroadcast = openBroadcast;
    }

    public int getStartRandom() {
        return startRandom;
    }

    public void setStartRandom(int startRandom) {
        this.startRandom = startRandom;
    }

    public int getEndRandom() {
        return endRandom;
    }

    public void setEndRandom(int endRandom) {
        this.endRandom = endRandom;
    }

    public int getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(int randomNum) {
        this.randomNum = randomNum;
    }

    public boolean isOpenRepeat() {
        return isOpenRepeat;
    }

    public void setOpenRepeat(boolean openRepeat) {
        isOpenRepeat = openRepeat;
    }
}
