package com.elvitro.adlibrary.http;

/**
 * 接口返回的公共字段：error 为状态码，message 为说明
 */
public class BaseBean {
    private String error;
    private String message;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
