package com.elvitro.userlibrary.http;

import java.util.Map;

/**
 * 请求配置：地址、参数与微信支付的 json 和签名
 */
public class HttpConfig {
    private String url;//请求地址
    private Map<String, Object> mapParameter;//请求参数
    private String location;//定位经纬度
    private String district;//区域编码
    private Class<?> aClass;//返回数据的解析类型
    private String json;//请求体json
    private String sing;//签名

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getMapParameter() {
        return mapParameter;
    }

    public void setMapParameter(Map<String, Object> mapParameter) {
        this.mapParameter = mapParameter;
    }

    public String getLocation() {
        return location;
    }

    public String getDistrict() {
        return district;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getSing() {
        return sing;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }
}
