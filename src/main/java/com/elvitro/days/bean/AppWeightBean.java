/*
 * Stores which widget type belongs to each widget id as LitePal rows and reads them back, either
 * all at once or filtered by widget id. saveWeight calls findWeight first and writes a new row
 * only when that query returns nothing, so a later call for an id already stored keeps the first
 * type.
 */
package com.elvitro.days.bean;

import com.elvitro.adlibrary.http.DataUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * desc   : 桌面小部件管理
 */
public class AppWeightBean extends LitePalSupport {

    private long id;
    private int appWidgetId;//小部件id
    private int appWidgetType;//小部件类型

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public int getAppWidgetType() {
        return appWidgetType;
    }

    public void setAppWidgetType(int appWidgetType) {
        this.appWidgetType = appWidgetType;
    }

    /**
     * 保存小部件记录（已存在则不保存）
     *
     * @param appWidgeId,APP小部件id
     * @param widgeType,APP小部件类型
     */
    public static void saveWeight(int appWidgeId,int widgeType) {
        List<AppWeightBean> appWeightBeans = findWeight(appWidgeId);
        if (DataUtils.isListEmpty(appWeightBeans)) {
            AppWeightBean appWeightBean = new AppWeightBean();
            appWeightBean.setAppWidgetId(appWidgeId);
            appWeightBean.setAppWidgetType(widgeType);
            appWeightBean.save();
        }
    }

    /**
     * 查询所有小部件记录
     *
     */
    public static List<AppWeightBean> findAllWeight() {
        List<AppWeightBean> appWeightBeans = LitePal.findAll(AppWeightBean.class);
        return appWeightBeans;
    }

    /**
     * 查询小部件记录
     *
     * @param appWidgeId,APP小部件id
     */
    public static List<AppWeightBean> findWeight(int appWidgeId) {
        // The integer id is appended to an empty string because the placeholder arguments are
        // text; for example widget 42 becomes the argument "42" in the appWidgetId = ? condition,
        // and an id with no rows gives an empty result.
        List<AppWeightBean> appWeightBeans = LitePal.where("appWidgetId = ?", appWidgeId + "")
                .find(AppWeightBean.class);
        return appWeightBeans;
    }
}
