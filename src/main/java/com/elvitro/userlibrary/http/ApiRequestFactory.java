/*
 * Turns the parameter map held by an HttpConfig into request parameters, either handed back as a
 * plain Map or converted into an OkGo HttpParams. The HttpParams path first adds a time entry from
 * DateUtil to the map, then copies each entry into the params by value type, checking emptiness
 * through DataUtils.isMapEmpty.
 */
package com.elvitro.userlibrary.http;

import android.content.Context;
import android.text.TextUtils;

import com.elvitro.userlibrary.DateUtil;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequestFactory {

    /**
     * 获取请求参数Map
     *
     * @param context
     * @param httpConfig
     * @return 得到Map
     */
    public static Map<String, Object> getRequestMapParams(Context context, HttpConfig httpConfig) {
        // A missing map yields a new empty HashMap, so callers can add entries without a null
        // check; otherwise whatever getMapParameter returns is passed through.
        if (httpConfig.getMapParameter() == null) {
            return new HashMap<String, Object>();
        }
        return httpConfig.getMapParameter();
    }

    public static HttpParams getRequestMapParams(HttpConfig httpConfig) {
        HttpParams params = new HttpParams();

        if (!TextUtils.isEmpty(""))
            params.put("token", "", new boolean[0]);
        // With no parameter map the params come back empty and no time value is added.
        if (httpConfig.getMapParameter() != null) {
            Map map = httpConfig.getMapParameter();
            // The time entry is written into the map obtained from the config before conversion,
            // so every request built from a non-null map carries the second timestamp DateUtil
            // derives from the current Date.
            map.put("time", DateUtil.getSecondTimestamp(new Date()));
            if (!DataUtils.isMapEmpty(map)) {
                if (map.keySet() instanceof File) {
                    for (Object key : map.keySet()) {
                        params.put((String) key, (File) map.get(key));
                    }
                } else {
                    for (Object key : map.keySet()) {
                        // File values are uploaded as files. List values become repeated URL parameters.
                        // Null values are skipped, and anything else is sent as its toString().
                        if (map.get(key) instanceof File) {
                            params.put((String) key, (File) map.get(key));
                        } else if (map.get(key) instanceof List) {
                            params.putUrlParams((String) key, (List<String>) map.get(key));
                        } else {
                            // A null value is dropped rather than sent, since calling toString on
                            // it would throw.
                            if (map.get(key) != null)
                                params.put((String) key, map.get(key).toString(), new boolean[0]);
                        }

                    }
                }

            }

        }
        return params;
    }
}
