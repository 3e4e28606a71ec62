/*
 * Carries one SortBean in a single object; the constructor and setter keep the given reference
 * itself rather than a copy.
 */
package com.elvitro.days.bean;

/**
 * 包装需要更新的 SortBean
 */
public class UpdateDayDetBean {
    SortBean sortBean;

    public UpdateDayDetBean(SortBean sortBean) {
        this.sortBean = sortBean;
    }

    public SortBean getSortBean() {
        return sortBean;
    }

    public void setSortBean(SortBean sortBean) {
        this.sortBean = sortBean;
    }
}
