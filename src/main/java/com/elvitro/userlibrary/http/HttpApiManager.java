/*
 * Holds the server's status codes, fixed request values and endpoint addresses, with checks that
 * classify a returned status string. Every weather endpoint is built by appending a path to
 * getApiService, so the base address is set in one place and changing it moves all endpoints
 * together.
 */
package com.elvitro.userlibrary.http;

/**
 * 网络请求地址
 */
public class HttpApiManager {

    public static final String SUCCESS = "0";            //返回成功
    /**
     * The trailing slash is required because endpoint paths are appended with no separator.
     */
    public static final String API_SERVIE_URL = "https://api.weather.example/api/v2/";

    public static final String ADD_CITY_FAIL = "506";
    public static final String BACK_DATA_FAIL = "510";
    public static final String IS_NO_LOGIN = "403";         //未登录

    // 广告接口URL
    public static final String AD_MANAGER_API = "http://ads.example/json.html";

    public static final String CLIENT = "app";
    //Cid参数
    public static final String CID = "sdkdemo";

    /**
     * Cid请求参数
     */
    public static final String ARTICLE_CID_URL = "cid=" + CID;


    /**
     * 成功
     */
    public static boolean isRequestSuccess(String error) {
        // "510", the callback status, also counts as success here, so callers checking only this
        // method do not treat it as a failure; calling equals on the constant means a null status
        // gives false rather than throwing.
        return SUCCESS.equals(error) || isCallBack(error);
    }

    /**
     * 回调状态
     */
    public static boolean isCallBack(String error) {
        return BACK_DATA_FAIL.equals(error);
    }

    /**
     * 未登录
     */
    public static boolean isNoLogin(String error) {
        // Matches "403" only; isRequestSuccess returns false for this status, so callers must test
        // it separately to tell it apart from other failures.
        return IS_NO_LOGIN.equals(error);
    }

    /**
     * Every URL getter below goes through this method rather than reading the constant, so the
     * base can be changed here for all of them.
     */
    public static String getApiService() {
        return API_SERVIE_URL;
    }

    /**
     * 首页
     */
    public static String getHomeWeatherDataUrl() {
        return getApiService() + "weatherapi/getfixedindex";
    }

    /**
     * 空气质量详情
     */
    public static String getAirDetailsDataUrl() {
        return getApiService() + "weatherapi/getairindex";
    }


    /**
     * 空气质量监测站
     */
    public static String getAirStationDataUrl() {
        return getApiService() + "weatherapi/getairstations";
    }

    /**
     * 空气质量指数排名
     */
    public static String getAirRankDataUrl() {
        return getApiService() + "weatherapi/getairrank";
    }

    /**
     * 天气实况
     */
    public static String getWeatherDataUrl() {
        return getApiService() + "weatherapi/getweatherlive";
    }

    /**
     * 地区信息
     */
    public static String getContactDataUrl() {
        return getApiService() + "weatherapi/getcontact";
    }

    /**
     * 城市列表
     */
    public static String getCityListDataUrl() {
        return getApiService() + "weatherapi/citylist";
    }

    /**
     *  15天预报
     */
    public static String get15DayWeatherDataUrl() {
        return getApiService() + "weatherapi/getweatherfuture";
    }

    /**
     *  2小时降水预报
     */
    public static String get2HourlyRainsDataUrl() {
        return getApiService() + "weatherapi/getrainfallforecast";
    }
}
