package com.elvitro.adlibrary.http;

import android.content.Context;
import android.text.TextUtils;

import com.elvitro.adlibrary.DateUtil;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：请求参数工厂
 */
public class ApiRequestFactory {

    public static Map<String, Object> getRequestMapParams(Context context, HttpConfig config) {
        Map<String, Object> params;
        // 获取map参数
        if (config.getMapParameter() == null) {
            params = new HashMap<>();
        } else {
            params = config.getMapParameter();
        }

        return params;
    }


    /**
     * 获取url请求参数
     * @param config
     * @return
     */
    public static HttpParams getRequestMapParams(HttpConfig config){
        HttpParams params = new HttpParams();
        String token = "";

        // 添加token
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        // 添加参数
        if (config.getMapParameter() != null) {
            Map<String, Object> map = config.getMapParameter();
            map.put("time", DateUtil.getSecondTimestamp(new Date()));
            if (!DataUtils.isMapEmpty(map)) {
                if (map.keySet() instanceof File) {
                    for (String k : map.keySet()) {
                        params.put(k, (File) map.get(k));
                    }
                } else {
                    for (String k : map.keySet()) {
                        if (map.get(k) instanceof File) {
                            params.put(k, (File) map.get(k));
                        } else if (map.get(k) instanceof List) {
                            params.putUrlParams(k, (List<String>) map.get(k));
                        } else if (map.get(k) != null) {
                            // 跳过值为null的参数
                            params.put(k, map.get(k).toString());
                        }
                    }
                }
            }
        }
        return params;
    }
}
