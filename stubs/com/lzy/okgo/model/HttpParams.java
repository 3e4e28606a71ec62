// Stand-in for OkGo's HttpParams (com.lzy.okgo.model.HttpParams): text parameters (several values
// per key allowed) and file parameters of a request, in the order they were put.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    /**
     * Replaces the key's values unless isReplace is given as false.
     */
    public void put(String key, String value, boolean... isReplace) {
        if (isReplace.length == 0 || isReplace[0]) {
            urlParamsMap.remove(key);
        }
        putUrlParams(key, Collections.singletonList(value));
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }

    public void putUrlParams(String key, List<String> values) {
        List<String> list = urlParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            urlParamsMap.put(key, list);
        }
        list.addAll(values);
    }
}
