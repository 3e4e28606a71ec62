/*
 * Stores the user's ascending or descending choice for event dates in preferences, and sorts
 * SortBean lists by it. sort reads the preference once and reuses it for every comparison, while
 * the public compare reads it again on each call.
 */
package com.elvitro.days.utils;

import com.elvitro.days.bean.SortBean;

import java.util.Collections;
import java.util.List;

public final class EventOrder {

    public static final String KEY = "eventDateOrder";
    public static final String ASC = "asc";
    public static final String DESC = "desc";

    private EventOrder() {
    }

    public static boolean isDesc() {
        // A missing key defaults to ascending, and any stored value other than "desc" also counts
        // as ascending.
        return DESC.equals(SPUtils.getString(KEY, ASC));
    }

    public static void setDesc(boolean desc) {
        SPUtils.putString(KEY, desc ? DESC : ASC);
    }

    public static String label(boolean desc) {
        return desc ? "事件时间降序" : "事件时间升序";
    }

    public static void sort(List<SortBean> sortBeans) {
        // Null lists and lists with fewer than two items are left untouched.
        if (sortBeans == null || sortBeans.size() < 2) {
            return;
        }
        final boolean desc = isDesc();
        Collections.sort(sortBeans, (o1, o2) -> compare(o1, o2, desc));
    }

    public static int compare(SortBean o1, SortBean o2) {
        return compare(o1, o2, isDesc());
    }

    private static int compare(SortBean o1, SortBean o2, boolean desc) {
        boolean topA = o1.getTop() == 1;
        boolean topB = o2.getTop() == 1;
        if (topA != topB) {
            // Items with top equal to 1 come first, whatever the direction.
            return topA ? -1 : 1;
        }
        int da = o1.getDifference();
        int db = o2.getDifference();
        boolean doneA = da < 0;
        boolean doneB = db < 0;
        // Negative differences always sort after zero or positive ones.
        if (doneA != doneB) {
            return doneA ? 1 : -1;
        }
        if (da == db) {
            // On equal differences, the larger id comes first.
            return Long.compare(o2.getId(), o1.getId());
        }
        // Negative differences use the reverse of the chosen direction. In ascending order, 3
        // sorts before 5, while -2 sorts before -7.
        if (doneA != desc) {
            return Integer.compare(db, da);
        }
        return Integer.compare(da, db);
    }
}
