package com.elvitro.days.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The single horoscope row stored by LitePal: the chosen sign, today's cached API content and the
 * remote-config values SplashActivity writes. Also posted on EventBus as a refresh signal.
 */
public class XingZuoBean extends LitePalSupport {
    private long id;
    private String name;//星座名称
    private String param;//星座接口参数
    private String character;//星座性格
    private int icon;//星座图标下标
    private String date;//内容获取日期 yyyy-MM-dd
    private String xingZuodate;//星座日期范围
    private String contentData;//接口返回的内容
    private int daysXingZuoOpen;//是否开启星座：1=开启
    private String apiUrl;//星座接口地址
    private String appCode;//星座接口appCode
    private String yiyanApi;//一言接口地址
    private String colaKey;//一言接口key
    private String colaKeyApi;//一言key接口地址
    private String yiYanuid;//一言uid
    private String yiYanAppKey;//一言appKey
    private String appWidgetId;//小部件id

    public long getId() {
        return id;
    }

    /**
     * 星座功能是否开启（远程配置 daysXingZuoOpen 为 1）
     */
    public boolean isOpenXingzuo() {
        return daysXingZuoOpen == 1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getXingZuodate() {
        return xingZuodate;
    }

    public void setXingZuodate(String xingZuodate) {
        this.xingZuodate = xingZuodate;
    }

    public String getContentData() {
        return contentData;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public int getDaysXingZuoOpen() {
        return daysXingZuoOpen;
    }

    public void setDaysXingZuoOpen(int daysXingZuoOpen) {
        this.daysXingZuoOpen = daysXingZuoOpen;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getYiyanApi() {
        return yiyanApi;
    }

    public void setYiyanApi(String yiyanApi) {
        this.yiyanApi = yiyanApi;
    }

    public String getColaKey() {
        return colaKey;
    }

    public void setColaKey(String colaKey) {
        this.colaKey = colaKey;
    }

    public String getColaKeyApi() {
        return colaKeyApi;
    }

    public void setColaKeyApi(String colaKeyApi) {
        this.colaKeyApi = colaKeyApi;
    }

    public String getYiYanuid() {
        return yiYanuid;
    }

    public void setYiYanuid(String yiYanuid) {
        this.yiYanuid = yiYanuid;
    }

    public String getYiYanAppKey() {
        return yiYanAppKey;
    }

    public void setYiYanAppKey(String yiYanAppKey) {
        this.yiYanAppKey = yiYanAppKey;
    }

    public String getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
