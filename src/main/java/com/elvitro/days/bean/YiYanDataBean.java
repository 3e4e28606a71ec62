/*
 * Holds a response with a numeric code, a key string, a list of image URL strings, a note and a
 * nested data object of the same class, so a response and its data section share one shape.
 */
package com.elvitro.days.bean;

import java.util.ArrayList;

public class YiYanDataBean {

    private int code;
    private String cola_key;
    private ArrayList<String> origin_img_urls;
    private String note;
    private YiYanDataBean data;

    public String getCola_key() {
        return cola_key;
    }

    public void setCola_key(String cola_key) {
        this.cola_key = cola_key;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller alter this bean; it is
     * null until set.
     */
    public ArrayList<String> getOrigin_img_urls() {
        return origin_img_urls;
    }

    public void setOrigin_img_urls(ArrayList<String> origin_img_urls) {
        this.origin_img_urls = origin_img_urls;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public YiYanDataBean getData() {
        return data;
    }

    public void setData(YiYanDataBean data) {
        this.data = data;
    }
}
