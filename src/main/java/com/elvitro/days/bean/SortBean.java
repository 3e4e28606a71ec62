/*
 * Stores one countdown or anniversary event as a LitePal row that is also Serializable and ordered
 * through EventOrder. Beside display and widget settings it keeps the event date in maleDate, the
 * lunar date in farmersDate, and repeat settings. getDifference compares maleDate with the current
 * date from SortBeanManager and, for a repeating event already past, moves maleDate on cycle by
 * cycle, refreshes farmersDate when male is MALE_DATE, and saves the row. isMemorialDay builds on
 * getDifference, so calling it can change and persist the stored dates, while isOpenEndDate only
 * reads the end date.
 */
package com.elvitro.days.bean;

import android.util.Log;

import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.EventOrder;
import com.elvitro.days.utils.LunarUtils;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class SortBean extends LitePalSupport implements Serializable, Comparable<SortBean> {
    /**
     * SHOW doubles as the switched-on value of isOpenEndDate, which isOpenEndDate() tests against
     * it.
     */
    public static final int HIDE = 0;//隐藏
    public static final int SHOW = 1;//显示
    public static final int NO_MALE_DATE = 0;//农历
    public static final int MALE_DATE = 1;//公历
    public static final int NO_ADD = 0;//否
    public static final int ADD = 1;//是
    /**
     * The full-screen values run the other way from the rest: FULL is 0, so a fullScreen left at
     * its default reads as full screen in isFullScreen().
     */
    public static final int FULL = 0;//全屏
    public static final int NO_FULL = 1;//不全屏


    public static final int APP_WIDGET_TYPE_ONE = 1;//小部件样式1
    public static final int APP_WIDGET_TYPE_TWO = 2;//小部件样式2
    public static final int APP_WIDGET_TYPE_THREE = 3;//小部件样式3
    public static final int APP_WIDGET_TYPE_FOUR = 4;//小部件样式4

    private long id;
    private String eventColor;//事件颜色
    private String encourage;//事件鼓励
    int addDay = 0;//正数日还是倒数日
    private String cardImg;//卡片图片
    private boolean isSystem;//是否为系统自带的
    private int isOpenEndDate;//是否开启截止日期：1=开启
    private String textColor;//事件标题颜色
    private int textSize;//事件标题大小
    private String repeatMaleDate;//事件重复日公历
    private String repeatFarmersDate;//事件重复日农历
    private String endFarmersDate;//截止日期的农历
    private String endMaleDate;//截止日期的公历
    private String bagImage;//背景图片的保存路径
    private int bagImageBlur;//背景图片的模糊度
    private boolean isMilestone = true;//是否为里程碑
    private int fullScreen;//是否全屏1=否0=是
    int isPhoneHomeShow;//是否显示在手机桌面
    private int appWidgetId;//小部件id
    private int highlight;//高亮
    private int appWidgetBag;//小部件背景
    private String appWidgetFontColor;//小部件字体颜色
    private int appWidgetType;//小部件样式
    private boolean isMemorialDay;//是否为纪念日

    private String maleDate;//公历日期（yyyy-mm-dd）
    private String name;//事件名称
    private String farmersDate;//农历日期
    private int sortIcon;//事件图标
    private int sortBagImg;//事件背景图标
    /**
     * Cache of the last count; getDifference overwrites it on every call, so a value set through a
     * setter lasts only until then.
     */
    private int difference;//相差天数
    private boolean isDelete;
    private boolean isAllSort;
    private int versionCode;//版本号

    int repeat = 0;//重复数量
    /**
     * A 0 here or in repeat turns repeating off in getDifference.
     */
    int repeatTime = 0;//重复计时类型1=年，2=月，3=周，4=天
    /**
     * Defaults to MALE_DATE, so new events get farmersDate recomputed whenever getDifference
     * advances them.
     */
    int male = 1;//是否公历优先
    int showHome = HIDE;//是否显示在首页0=否
    int top = 0;//是否置顶
    private String tagName = "";//事件类型

    public int getAppWidgetBag() {
        return appWidgetBag;
    }

    public void setAppWidgetBag(int appWidgetBag) {
        this.appWidgetBag = appWidgetBag;
    }

    public String getAppWidgetFontColor() {
        return appWidgetFontColor;
    }

    public void setAppWidgetFontColor(String appWidgetFontColor) {
        this.appWidgetFontColor = appWidgetFontColor;
    }

    public int getAppWidgetType() {
        return appWidgetType;
    }

    public void setAppWidgetType(int appWidgetType) {
        this.appWidgetType = appWidgetType;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public int getHighlight() {
        return highlight;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public String getEventColor() {
        return eventColor;
    }

    public void setEventColor(String eventColor) {
        this.eventColor = eventColor;
    }

    public String getEncourage() {
        return encourage;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }

    public boolean isFullScreen() {
        return fullScreen == FULL ? true : false;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public String getRepeatMaleDate() {
        return repeatMaleDate;
    }

    public void setRepeatMaleDate(String repeatMaleDate) {
        this.repeatMaleDate = repeatMaleDate;
    }

    public String getRepeatFarmersDate() {
        return repeatFarmersDate;
    }

    public void setRepeatFarmersDate(String repeatFarmersDate) {
        this.repeatFarmersDate = repeatFarmersDate;
    }

    public String getEndFarmersDate() {
        return endFarmersDate;
    }

    public void setEndFarmersDate(String endFarmersDate) {
        this.endFarmersDate = endFarmersDate;
    }

    public int getIsOpenEndDate() {
        return isOpenEndDate;
    }

    public void setIsOpenEndDate(int isOpenEndDate) {
        this.isOpenEndDate = isOpenEndDate;
    }

    public String getEndMaleDate() {
        return endMaleDate;
    }

    public void setEndMaleDate(String endMaleDate) {
        this.endMaleDate = endMaleDate;
    }

    /**
     * Returns the raw int flag rather than a boolean, despite the is prefix.
     */
    public int isPhoneHomeShow() {
        return isPhoneHomeShow;
    }

    public void setPhoneHomeShow(int phoneHomeShow) {
        isPhoneHomeShow = phoneHomeShow;
    }

    public String getBagImage() {
        return bagImage;
    }

    public void setBagImage(String bagImage) {
        this.bagImage = bagImage;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getBagImageBlur() {
        return bagImageBlur;
    }

    public void setBagImageBlur(int bagImageBlur) {
        this.bagImageBlur = bagImageBlur;
    }

    public boolean isMilestone() {
        return isMilestone;
    }

    public void setMilestone(boolean milestone) {
        isMilestone = milestone;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getShowHome() {
        return showHome;
    }

    public void setShowHome(int showHome) {
        this.showHome = showHome;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public void setMemorialDay(boolean memorialDay) {
        isMemorialDay = memorialDay;
    }

    public int getAddDay() {
        return addDay;
    }

    public void setAddDay(int addDay) {
        this.addDay = addDay;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * 截止日是否开启，以及已经截止
     *
     * @return
     */
    public boolean isOpenEndDate() {
        // True only when the end-date switch equals SHOW and getEndDateDiff is zero or less; a
        // switch value of 0 gives false whatever the end date is.
        return getIsOpenEndDate() == SHOW && getEndDateDiff() <= 0;
    }

    /**
     * 距截止日相差几天
     *
     * @return
     */
    public int getEndDateDiff() {
        // Both sides are date strings handed to DateUtil; this method stores nothing and leaves
        // maleDate and the cached difference untouched.
        String currentDate = SortBeanManager.getCurrentDate();
        return DateUtil.getDaysBetweenDates(currentDate, getEndMaleDate());
    }

    /**
     * 获取相差天数，重复事件已过期时推进到下一个周期并保存
     *
     * @return 相差天数
     */
    public int getDifference() {
        String currentDate = SortBeanManager.getCurrentDate();
        DateUtil dateUtil = new DateUtil();
        // The count is recomputed on every call from the current date and maleDate, replacing
        // whatever the field held before.
        difference = dateUtil.toDaysBetweenDates(currentDate, getMaleDate());
        // Both repeat and repeatTime must be non-zero and the date already past; otherwise the
        // first count is returned and nothing is saved. Example: repeat 1 with repeatTime 2 moves
        // the date by one month per pass.
        if (repeat != 0 && repeatTime != 0 && difference < 0) {//需要重复
            // The day step is computed first as the fallback, so a repeatTime outside 1 to 4 still
            // moves the date by repeat days.
            String maleDate = DateUtil.getDayBefore(getMaleDate(), repeat, "天");
            if (repeatTime == 1) {//年
                maleDate = DateUtil.getDayBefore(getMaleDate(), repeat, "年");
            } else if (repeatTime == 2) {//月
                maleDate = DateUtil.getDayBefore(getMaleDate(), repeat, "月");
            } else if (repeatTime == 3) {//周
                maleDate = DateUtil.getDayBefore(getMaleDate(), repeat, "周");
            } else if (repeatTime == 4) {//天
                maleDate = DateUtil.getDayBefore(getMaleDate(), repeat, "天");
            }
            setMaleDate(maleDate);
            // With any other male value farmersDate is left as it was, even though maleDate has
            // moved.
            if (getMale() == SortBean.MALE_DATE) {
                //公历优先
                String farmersDate = LunarUtils.getLunar(Integer.valueOf(maleDate.split("-")[0]), Integer.valueOf(maleDate.split("-")[1]), Integer.valueOf(maleDate.split("-")[2]));
                setFarmersDate(farmersDate);
            }
            difference = DateUtil.getDaysBetweenDates(currentDate, getMaleDate());
            // Still past after one step: recurse, which steps again from the new maleDate, and
            // only the pass that lands on today or later saves the row. The inner call writes the
            // difference field, so the outer return and the log line both see its final value.
            if (difference < 0) {
                getDifference();
                Log.e("getDifference", "循环执行" + difference);
            } else {
                // Writes the advanced dates to the row with this id so later loads start from the
                // new cycle instead of stepping again.
                saveOrUpdate("id = ?", getId()+"");
            }
        }
        return difference;
    }

    /**
     * Despite its name this overload stores into difference, and the value lasts only until
     * getDifference runs again.
     */
    public void setMemorialDay(int difference) {
        this.difference = difference;
    }

    /**
     * 是否为纪念日（日期已过去）
     *
     * @return
     */
    public boolean isMemorialDay() {
        // Calls getDifference, so it can advance and save a repeating event; since that path only
        // returns once the count is zero or more, a repeating event always reports false here.
        isMemorialDay = getDifference() < 0 ? true : false;
        return isMemorialDay;
    }

    /**
     * Despite its name this overload sets isMemorialDay, which the next isMemorialDay() call
     * overwrites.
     */
    public void setDifference(boolean memorialDay) {
        isMemorialDay = memorialDay;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isAllSort() {
        return isAllSort;
    }

    public void setAllSort(boolean allSort) {
        isAllSort = allSort;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaleDate() {
        return maleDate;
    }

    public void setMaleDate(String maleDate) {
        this.maleDate = maleDate;
    }

    public String getFarmersDate() {
        return farmersDate;
    }

    public void setFarmersDate(String farmersDate) {
        this.farmersDate = farmersDate;
    }

    public int getSortIcon() {
        return sortIcon;
    }

    public void setSortIcon(int sortIcon) {
        this.sortIcon = sortIcon;
    }

    public int getSortBagImg() {
        return sortBagImg;
    }

    public void setSortBagImg(int sortBagImg) {
        this.sortBagImg = sortBagImg;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    @Override
    public int compareTo(SortBean another) {
        // Sorting SortBean lists follows EventOrder.compare, so any change to event ordering
        // belongs there.
        return EventOrder.compare(this, another);
    }
}
