/*
 * Pairs an integer result code with one XingzuoInfoBean body; it has no logic, so a null body or
 * any code value passes through unchanged.
 */
package com.elvitro.days.bean;

public class XingzuoDataBean {
    private int showapi_res_code;
    private XingzuoInfoBean showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public void setShowapi_res_code(int showapi_res_code) {
        this.showapi_res_code = showapi_res_code;
    }

    public XingzuoInfoBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(XingzuoInfoBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }
}
