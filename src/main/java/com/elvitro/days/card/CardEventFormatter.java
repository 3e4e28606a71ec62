/*
 * Turns stored day events into the text and colours a lock-screen card draws, writing them into a
 * CardFaceData. fill sets the single-event fields, or a tap-to-add placeholder when no event is
 * given. fillRows fills the multi-event list through the same daysAndState and colorOf helpers,
 * capped at LIST_MAX rows. allEvents, findEvent and eventsOf load events from the LitePal store,
 * either all of them sorted or from a comma-separated id list.
 */
package com.elvitro.days.card;

import android.content.Context;
import android.text.TextUtils;

import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/** 锁屏卡片上事件内容的格式化。 */
public final class CardEventFormatter {

    /**
     * Colour for events without their own colour, and the default handed to CardTheme.parse for an
     * event colour string; memorial days without a colour use MARK_COLOR instead.
     */
    private static final int DOWN_COLOR = 0xff3184d0;
    private static final int MARK_COLOR = 0xfff5a623;

    /** 多事件卡列表模板最多渲染的行数 */
    public static final int LIST_MAX = 8;

    private CardEventFormatter() {
    }

    /**
     * A null event sets hasEvent false and fills prompt text. Otherwise the date label is the
     * start-date string for memorial or open-ended events and the end-date string for all others,
     * so dateLine reads as label, colon, date.
     */
    public static void fill(Context context, CardFaceData data, SortBean sortBean) {
        if (sortBean == null) {
            data.hasEvent = false;
            data.name = "添加日子";
            data.days = "--";
            data.state = "点击";
            data.date = "点击选择重要的日子";
            data.dateLine = data.date;
            return;
        }
        data.hasEvent = true;
        data.name = sortBean.getName();
        String[] daysAndState = daysAndState(context, sortBean);
        data.days = daysAndState[0];
        data.state = daysAndState[1];
        String date = plainDate(sortBean);
        data.date = date;
        String label = (sortBean.isMemorialDay() || sortBean.isOpenEndDate())
                ? SortBeanManager.getKeyString(context, R.string.startDate)
                : SortBeanManager.getKeyString(context, R.string.endDate);
        data.dateLine = label + ": " + date;
    }

    /**
     * When getMale() is 1 the date comes from getMaleDate with the DateUtil weekday appended after
     * a space; otherwise getFarmersDate is returned unchanged. An empty male date or a null
     * farmers date gives an empty string.
     */
    public static String plainDate(SortBean sortBean) {
        if (sortBean.getMale() == 1) {
            String date = sortBean.getMaleDate();
            return TextUtils.isEmpty(date) ? "" : date + " " + DateUtil.dateToWeek(date);
        }
        if (sortBean.getFarmersDate() == null) {
            return "";
        }
        return sortBean.getFarmersDate();
    }

    /** 天数与状态文案 */
    public static String[] daysAndState(Context context, SortBean sortBean) {
        String common = SortBeanManager.getKeyString(context, R.string.common);
        String diDay = SortBeanManager.getKeyString(context, R.string.diDay);
        String already = SortBeanManager.getKeyString(context, R.string.already);
        String today = SortBeanManager.getKeyString(context, R.string.today);
        String also = SortBeanManager.getKeyString(context, R.string.also);
        // The difference is made absolute, so past and future events both show a positive count,
        // and addDay 1 adds one day: a difference of -5 shows 6.
        int difference = Math.abs(sortBean.getDifference());
        String days;
        String state;
        if (sortBean.getAddDay() == 1) {
            difference += 1;
        }
        days = String.valueOf(difference);
        // Open-ended events count the span from start date to end date, not the distance to today,
        // again plus one when addDay is 1.
        if (sortBean.isOpenEndDate()) {
            int endDiff = Math.abs(new DateUtil().toDaysBetweenDates(
                    sortBean.getMaleDate(), sortBean.getEndMaleDate()));
            days = String.valueOf(sortBean.getAddDay() == 1 ? endDiff + 1 : endDiff);
            state = common;
        } else if (sortBean.isMemorialDay()) {
            state = sortBean.getAddDay() == 1 ? diDay : already;
        } else {
            // For countdowns a zero difference means the day is today. With addDay 1 this shows 1
            // with the diDay state; otherwise the word 今天 replaces the number, which makes
            // CardFaceData.numeric false and drops the unit.
            if (sortBean.getDifference() != 0) {
                state = also;
            } else if (sortBean.getAddDay() == 1) {
                state = diDay;
            } else {
                days = "今天";
                state = today;
            }
        }
        return new String[]{days, state};
    }

    /** 事件自身的颜色 */
    public static int colorOf(SortBean sortBean) {
        if (!TextUtils.isEmpty(sortBean.getEventColor())) {
            return CardTheme.parse(sortBean.getEventColor(), DOWN_COLOR);
        }
        return sortBean.isMemorialDay() ? MARK_COLOR : DOWN_COLOR;
    }

    /** 全部日子，排序后返回 */
    public static List<SortBean> allEvents(Context context) {
        // Sorting works on a copy, so the list the manager returned keeps its order. A sort
        // exception is swallowed and the copy is returned as it stands.
        List<SortBean> list = SortBeanManager.findAll(context,
                SortBeanManager.getKeyString(context, R.string.whole));
        if (list == null) {
            return new ArrayList<>();
        }
        List<SortBean> copy = new ArrayList<>(list);
        try {
            Collections.sort(copy);
        } catch (Exception ignore) {
        }
        return copy;
    }

    public static SortBean findEvent(long eventId) {
        // Ids of zero or below are not looked up and give null.
        return eventId <= 0 ? null : LitePal.find(SortBean.class, eventId);
    }

    /** 逗号分隔的事件 id 解析为对象，无效或找不到的 id 跳过 */
    public static List<SortBean> eventsOf(String eventIds) {
        List<SortBean> result = new ArrayList<>();
        if (TextUtils.isEmpty(eventIds)) {
            return result;
        }
        // Each part is trimmed, so "3, 7" loads ids 3 and 7. Non-numeric parts are dropped through
        // the caught NumberFormatException and unknown ids through the null check. Input order and
        // repeated ids are kept.
        for (String part : eventIds.split(",")) {
            try {
                SortBean sortBean = findEvent(Long.parseLong(part.trim()));
                if (sortBean != null) {
                    result.add(sortBean);
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return result;
    }

    /** 把事件列表填到 CardFaceData 的 rows */
    public static void fillRows(Context context, CardFaceData data, List<SortBean> events) {
        // Clearing first makes repeated calls replace the rows rather than append. A null list
        // leaves rows empty and sample unchanged; otherwise sample is set false after at most
        // LIST_MAX rows are added.
        data.rows.clear();
        if (events == null) {
            return;
        }
        for (SortBean sortBean : events) {
            if (data.rows.size() >= LIST_MAX) {
                break;
            }
            CardFaceData.Row row = new CardFaceData.Row();
            row.name = sortBean.getName();
            String[] daysAndState = daysAndState(context, sortBean);
            row.days = daysAndState[0];
            row.state = daysAndState[1];
            row.color = colorOf(sortBean);
            data.rows.add(row);
        }
        data.sample = false;
    }
}
