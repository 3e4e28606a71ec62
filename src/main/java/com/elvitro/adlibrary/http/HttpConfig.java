package com.elvitro.adlibrary.http;

import java.util.Map;

/**
 * 请求配置：地址、appCode 与参数，由 Builder 构建
 */
public class HttpConfig {
    private String url;//请求地址
    private String appCode;//接口appCode
    private Map<String, Object> mapParameter;//请求参数
    private String location;//定位经纬度
    private String district;//区域编码
    private Class<?> aClass;//返回数据的解析类型

    public String getUrl() {
        return url;
    }

    public String getAppCode() {
        return appCode;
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

    public static class Builder {
        private final HttpConfig config = new HttpConfig();

        public Builder setUrl(String url) {
            config.url = url;
            return this;
        }

        public Builder setAppCode(String appCode) {
            config.appCode = appCode;
            return this;
        }

        public Builder setMapParameter(Map<String, Object> mapParameter) {
            config.mapParameter = mapParameter;
            return this;
        }

        public HttpConfig build() {
            return config;
        }
    }
}
