package com.elvitro.adlibrary.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.elvitro.adlibrary.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class HttpAsyncTaskRequest {

    public static void onGet(final Context context, final HttpConfig httpConfig,
                             final HttpRequestListener httpRequestListener) {

        if (isWifiProxy(context))
            return;

        if (httpConfig.getMapParameter() == null) {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(httpConfig.getLocation())) {
                // 定位经纬度
                params.put("location", httpConfig.getLocation());
            }
            if (!TextUtils.isEmpty(httpConfig.getDistrict())) {
                // 区域编码
                params.put("district", httpConfig.getDistrict());
            }
            httpConfig.setMapParameter(params);
        }

        OkGo.<String>get(httpConfig.getUrl())
                .tag(context)
                .params(getHttpParams(context, httpConfig))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        requestGetSuccess(context, json, httpConfig.getaClass(), httpRequestListener);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (httpRequestListener != null) {
                            // 网络异常
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }

                    }
                });
    }

    public static void onPost(final Context context, final HttpConfig httpConfig,
                              final HttpCallListener httpRequestListener) {
        if (httpConfig.getMapParameter() == null) {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(httpConfig.getLocation())) {
                // 定位经纬度
                params.put("location", httpConfig.getLocation());
            }
            // 区域编码
            params.put("district", httpConfig.getDistrict());
            httpConfig.setMapParameter(params);
        }

        OkGo.<String>post(httpConfig.getUrl())
                .tag(context)
                .params(getHttpParams(context, httpConfig))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        requestPostSuccess(context, json, httpConfig.getaClass(), httpRequestListener);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (httpRequestListener != null) {
                            // 网络异常
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }

                    }
                });
    }

    private static HttpParams getHttpParams(Context context, HttpConfig httpConfig) {
        return ApiRequestFactory.getRequestMapParams(httpConfig);

    }


    public static void onWeatherGet(final Context context, final HttpConfig httpConfig,
                                    final HttpRequestListener httpRequestListener) {

        OkGo.<String>get(httpConfig.getUrl())
                .tag(context)
                .headers("Authorization", "APPCODE " + (httpConfig.getAppCode() == null ?
                        "" : httpConfig.getAppCode()))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(getHttpParams(context, httpConfig))
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.e("HttpAsyncTaskRequest result", response.toString());
                        if (httpRequestListener != null && response != null) {
                            httpRequestListener.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.e("HttpAsyncTaskRequest result", response.toString());
                        if (httpRequestListener != null) {
                            // 网络异常
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }
                    }
                });
    }

    public static void onWeatherPost(final Context context, final HttpConfig httpConfig,
                                     final HttpRequestListener httpRequestListener) {


        OkGo.<String>post(httpConfig.getUrl())
                .tag(context)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(getHttpParams(context, httpConfig))
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.e("HttpAsyncTaskRequest result", response.toString());
                        if (httpRequestListener != null && response != null) {
                            httpRequestListener.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.e("HttpAsyncTaskRequest result", response.toString());
                        if (httpRequestListener != null) {
                            // 网络异常
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }
                    }
                });
    }

    public static void onAdGet(final Context context, final HttpConfig httpConfig,
                               final HttpRequestListener httpRequestListener) {
        OkGo.<String>get(httpConfig.getUrl())
                .tag(context)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(getHttpParams(context, httpConfig))
                .execute(new StringCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (httpRequestListener != null && response != null) {
                            httpRequestListener.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (httpRequestListener != null) {
                            // 网络异常
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }
                    }
                });
    }



    private static void requestGetSuccess(Context context, String json, Class<?> aClass,
                                          HttpRequestListener httpRequestListener) {
        Log.e("json", "" + json);
        if (httpRequestListener == null)
            return;
        if (context instanceof Activity &&
                ((Activity) context).isFinishing())
            return;
        if (json != null) {
            try {
                Object jsonObject = new Gson().fromJson(json, aClass);
                if (jsonObject != null) {
                    httpRequestListener.onSuccess(jsonObject);
                    return;
                } else {
                    // 获取数据失败
                    httpRequestListener.onError("获取数据失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                    if (HttpApiManager.isRequestSuccess(baseBean.getError())) {
                        httpRequestListener.onSuccess(baseBean);
                    } else if (HttpApiManager.isNoLogin(baseBean.getError())) {
                        httpRequestListener.onError(baseBean.getMessage());
                    } else {
                        httpRequestListener.onError(baseBean.getMessage());
                    }
                } catch (Exception e1) {
                    // 获取数据失败
                    httpRequestListener.onError("获取数据失败");
                }
            }
        } else {
            // 获取数据失败
            httpRequestListener.onError("获取数据失败");
        }

    }

    private static void requestPostSuccess(Context context, String json, Class<?> aClass,
                                           HttpCallListener httpRequestListener) {
        if (httpRequestListener == null)
            return;
        if (context instanceof Activity &&
                ((Activity) context).isFinishing())
            return;
        if (json != null) {
            try {
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                if (HttpApiManager.isCallBack(baseBean.getError())) {
                    // 说明还有未回复的商家
                    httpRequestListener.onCallBack(baseBean.getMessage());
                }
                Object jsonObject = new Gson().fromJson(json, aClass);
                if (jsonObject != null) {
                    httpRequestListener.onSuccess(jsonObject);
                    return;
                } else {
                    // 获取数据失败
                    httpRequestListener.onError("获取数据失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (json != null) {
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        if (baseBean == null) {
                            httpRequestListener.onError("获取数据失败");
                            return;
                        }
                        if (HttpApiManager.isRequestSuccess(baseBean.getError())) {
                            httpRequestListener.onSuccess(baseBean);
                        } else if (HttpApiManager.isNoLogin(baseBean.getError())) {
                            httpRequestListener.onError(baseBean.getMessage());
                        } else {
                            httpRequestListener.onError(baseBean.getMessage());
                        }
                    }
                } catch (Exception e1) {
                    httpRequestListener.onError("获取数据失败");
                }
            }
        } else {
            // 获取数据失败
            httpRequestListener.onError("获取数据失败");
        }
    }

    // 是否设置了网络代理
    private static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
