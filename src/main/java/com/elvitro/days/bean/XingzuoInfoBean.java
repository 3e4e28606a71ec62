/*
 * Holds horoscope details as plain text fields: scores, indexes and short advice for overall,
 * love, money, work and health, the lucky direction, number, color and time, and the sign's name
 * and summary. The same class is nested for month, tomorrow, day, year and week, so one object can
 * carry top-level data and per-period data of identical shape. There is no logic: every accessor
 * reads or writes its field directly. Any field never set stays null, so readers must expect gaps
 * at every level.
 */
package com.elvitro.days.bean;

public class XingzuoInfoBean {

    /**
     * Scores, stars and indexes are strings rather than numbers, so a reader that needs arithmetic
     * must parse them and handle null or non-numeric text itself.
     */
    private String summary_star;//综合指数
    private String health_txt;//健康提醒
    private String love_star;//爱情分数
    private String love_txt;//爱情提醒
    private String love_index;//爱情指数
    private String money_star;//财气星级
    private String money_txt;//财气提醒
    private String money_index;//财气指数
    private String work_star;//工作星级
    private String work_txt;//工作提醒
    private String work_index;//工作指数

    /**
     * The lucky values are text as well; nothing restricts lucky_num to digits or lucky_time to a
     * time format.
     */
    private String lucky_direction;//幸运方向
    private String lucky_num;//幸运号码
    private String lucky_color;//幸运颜色
    private String lucky_time;//幸运时间
    /**
     * star and oneword describe the sign itself rather than a score, and are stored in the same
     * text form as the rest.
     */
    private String star;//星座名称
    private String oneword;// 星座简介
    private String general_txt;// 整体运势提醒
    private String general_index;//整体运势指数
    private String day_notice;//运势提醒
    private String xrxz;//幸运星座
    private String grxz;//个人星座
    private String yfxz;//有缘星座
    /**
     * Each nested period is an instance of this same class and is null until set; a nested object
     * can in turn hold its own nested periods, so readers should walk only the levels they expect
     * to be filled.
     */
    private XingzuoInfoBean month;
    private XingzuoInfoBean tomorrow;
    private XingzuoInfoBean day;
    private XingzuoInfoBean year;
    private XingzuoInfoBean week;

    private String month_weakness;//月运弱项
    private String month_advantage;//月运优势


    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getWork_index() {
        return work_index;
    }

    public void setWork_index(String work_index) {
        this.work_index = work_index;
    }

    public String getMoney_index() {
        return money_index;
    }

    public void setMoney_index(String money_index) {
        this.money_index = money_index;
    }

    public String getGeneral_index() {
        return general_index;
    }

    public void setGeneral_index(String general_index) {
        this.general_index = general_index;
    }

    public String getLucky_color() {
        return lucky_color;
    }

    public void setLucky_color(String lucky_color) {
        this.lucky_color = lucky_color;
    }

    /**
     * Getters hand back the nested object itself, so changes made through the returned bean are
     * seen by this one.
     */
    public XingzuoInfoBean getMonth() {
        return month;
    }

    public void setMonth(XingzuoInfoBean month) {
        this.month = month;
    }

    public XingzuoInfoBean getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(XingzuoInfoBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    public XingzuoInfoBean getDay() {
        return day;
    }

    public void setDay(XingzuoInfoBean day) {
        this.day = day;
    }

    public XingzuoInfoBean getYear() {
        return year;
    }

    public void setYear(XingzuoInfoBean year) {
        this.year = year;
    }

    public XingzuoInfoBean getWeek() {
        return week;
    }

    public void setWeek(XingzuoInfoBean week) {
        this.week = week;
    }

    public String getLucky_direction() {
        return lucky_direction;
    }

    public void setLucky_direction(String lucky_direction) {
        this.lucky_direction = lucky_direction;
    }

    public String getLucky_num() {
        return lucky_num;
    }

    public void setLucky_num(String lucky_num) {
        this.lucky_num = lucky_num;
    }

    public String getGeneral_txt() {
        return general_txt;
    }

    public void setGeneral_txt(String general_txt) {
        this.general_txt = general_txt;
    }

    public String getXrxz() {
        return xrxz;
    }

    public void setXrxz(String xrxz) {
        this.xrxz = xrxz;
    }

    public String getSummary_star() {
        return summary_star;
    }

    public void setSummary_star(String summary_star) {
        this.summary_star = summary_star;
    }

    public String getLove_star() {
        return love_star;
    }

    public void setLove_star(String love_star) {
        this.love_star = love_star;
    }

    public String getMoney_star() {
        return money_star;
    }

    public void setMoney_star(String money_star) {
        this.money_star = money_star;
    }

    public String getWork_star() {
        return work_star;
    }

    public void setWork_star(String work_star) {
        this.work_star = work_star;
    }

    public String getGrxz() {
        return grxz;
    }

    public void setGrxz(String grxz) {
        this.grxz = grxz;
    }

    public String getYfxz() {
        return yfxz;
    }

    public void setYfxz(String yfxz) {
        this.yfxz = yfxz;
    }

    public String getMonth_weakness() {
        return month_weakness;
    }

    public void setMonth_weakness(String month_weakness) {
        this.month_weakness = month_weakness;
    }

    public String getLove_txt() {
        return love_txt;
    }

    public void setLove_txt(String love_txt) {
        this.love_txt = love_txt;
    }

    public String getMonth_advantage() {
        return month_advantage;
    }

    public void setMonth_advantage(String month_advantage) {
        this.month_advantage = month_advantage;
    }

    public String getMoney_txt() {
        return money_txt;
    }

    public void setMoney_txt(String money_txt) {
        this.money_txt = money_txt;
    }

    public String getWork_txt() {
        return work_txt;
    }

    public void setWork_txt(String work_txt) {
        this.work_txt = work_txt;
    }

    public String getLucky_time() {
        return lucky_time;
    }

    public void setLucky_time(String lucky_time) {
        this.lucky_time = lucky_time;
    }

    public String getOneword() {
        return oneword;
    }

    public void setOneword(String oneword) {
        this.oneword = oneword;
    }

    public String getLove_index() {
        return love_index;
    }

    public void setLove_index(String love_index) {
        this.love_index = love_index;
    }

    public String getHealth_txt() {
        return health_txt;
    }

    public void setHealth_txt(String health_txt) {
        this.health_txt = health_txt;
    }

    public String getDay_notice() {
        return day_notice;
    }

    public void setDay_notice(String day_notice) {
        this.day_notice = day_notice;
    }
}
