package com.elvitro.adlibrary.http;

public class HttpApiManager {

    public static final String CLIENT = "app"; //平台
    public static final String CID = "sdkdemo"; //渠道号
    public static final String ARTICLE_CID_URL = "cid=" + CID;


    public static final String SUCCESS = "0";
    public static final String FAIL = "1";
    public static final String ADD_CITY_FAIL = "506";
    // 登录已过期
    public static final String IS_NO_LOGIN = "403";
    // 还有未回复的商家
    public static final String BACK_DATA_FAIL = "510";

    /**
     * 接口请求成功
     */
    public static boolean isRequestSuccess(String error) {
        return SUCCESS.equals(error) || isCallBack(error);
    }

    /**
     * 是否还有未回复的商家（510）
     */
    public static boolean isCallBack(String error) {
        return BACK_DATA_FAIL.equals(error);
    }

    /**
     * 是否没登录(403)
     */
    public static boolean isNoLogin(String error) {
        return IS_NO_LOGIN.equals(error);
    }


    public static final String API_SERVIE_URL = "https://api.weather.example/api/v2/";
    public static final String AD_MANAGER_API = "http://www.appinfo.example/appInfo.html";
    public static final String TQ_CALENDAR_API = "http://apia.yikeapi.com/wannianli/";


    public static String getApiService(){
        return API_SERVIE_URL;
    }


    /**
     * 获取 天气首页 数据
     */
    public static String getHomeWeatherDataUrl() {
        return getApiService() + "weatherapi/getfixedindex";//getweatherlive 是天气， getfixedindex 是首页
    }


    /**
     * 空气质量 数据
     */
    public static String getAirDetailsDataUrl() {
        return getApiService() + "weatherapi/getairindex";
    }
    /**
     * 空气质量测量站历史数据
     */
    public static String getAirStationDataUrl() {
        return getApiService() + "weatherapi/getairstations";
    }
    /**
     * 空气质量排行数据
     */
    public static String getAirRankDataUrl() {
        return getApiService() + "weatherapi/getairrank";
    }

    /**
     *天气数据
     */
    public static String getWeatherDataUrl() {
        return getApiService() + "weatherapi/getweatherlive";
    }

    /**
     * 获取 联系方式 数据
     */
    public static String getContactDataUrl() {
        return getApiService() + "weatherapi/getcontact";
    }

    /**
     * 获取 城市列表 数据
     */
    public static String getCityListDataUrl() {
        return getApiService() + "weatherapi/citylist";
    }

    /**
     * 获取 未来15天天气预测信息 数据
     */
    public static String get15DayWeatherDataUrl() {
        return getApiService() + "weatherapi/getweatherfuture";
    }

    /**
     * 获取 两小时降雨量 数据
     */
    public static String get2HourlyRainsDataUrl() {
        return getApiService() + "weatherapi/getrainfallforecast";
    }

}
