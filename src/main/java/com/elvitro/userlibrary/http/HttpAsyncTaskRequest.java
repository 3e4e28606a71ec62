package com.elvitro.userlibrary.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求方法
 */
public class HttpAsyncTaskRequest {


    /**
     * onGet请求
     *
     * @param context
     * @param httpConfig
     * @param httpRequestListener
     */
    public static void onGet(final Context context, final HttpConfig httpConfig, final HttpRequestListener httpRequestListener) {
        // With a system HTTP proxy set, the request is dropped silently, and the listener gets
        // neither success nor error.
        if (isWifiProxy(context)) {
            return;
        }
        // Default parameters are built only when the config has none, and they are stored back, so
        // a reused config keeps them. A blank location or district is left out.
        if (httpConfig.getMapParameter() == null) {
            Map<String, Object> map = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(httpConfig.getLocation())) {
                map.put("location", httpConfig.getLocation());
            }
            if (!TextUtils.isEmpty(httpConfig.getDistrict())) {
                map.put("district", httpConfig.getDistrict());
            }
            httpConfig.setMapParameter(map);
        }
        // The request is tagged with the context so OkGo can cancel it by that tag. If the network
        // request fails, the cached response is delivered instead.
        GetRequest<String> getRequest = OkGo.<String>get(httpConfig.getUrl()).tag(context)
                .params(getHttpParams(context, httpConfig))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        getRequest.execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                requestGetSuccess(context, response.body(), httpConfig.getaClass(), httpRequestListener);
            }

            @Override
            public void onError(Response<String> response) {
                // The listener always gets the same fixed message, and the response's own error is
                // not passed on.
                super.onError(response);
                if (httpRequestListener != null) {
                    httpRequestListener.onError("网络异常，请检查网络设置");
                }
            }
        });
    }

    /**
     * onPost请求
     *
     * @param context
     * @param httpConfig
     * @param httpRequestListener
     */
    public static void onPost(final Context context, final HttpConfig httpConfig, final HttpCallListener httpRequestListener) {
        if (httpConfig.getMapParameter() == null) {
            Map<String, Object> map = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(httpConfig.getLocation())) {
                map.put("location", httpConfig.getLocation());
            }
            // Unlike onGet, district is put even when empty or null. Null values are dropped later
            // when the params are built.
            map.put("district", httpConfig.getDistrict());
            httpConfig.setMapParameter(map);
        }
        PostRequest<String> postRequest = OkGo.<String>post(httpConfig.getUrl()).tag(context)
                .params(getHttpParams(context, httpConfig))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        postRequest.execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                requestPostSuccess(context, response.body(), httpConfig.getaClass(), httpRequestListener);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (httpRequestListener != null) {
                    httpRequestListener.onError("网络异常，请检查网络设置");
                }
            }
        });
    }

    /**
     * 参数
     *
     * @param context
     * @param httpConfig
     */
    private static HttpParams getHttpParams(Context context, HttpConfig httpConfig) {
        // This also writes a "time" entry into the config's map as a side effect.
        return ApiRequestFactory.getRequestMapParams(httpConfig);
    }


    /**
     * 微信支付
     *
     * @param context
     * @param httpConfig
     * @param httpRequestListener
     */
    public static void onWechatPlayPost(final Context context, final HttpConfig httpConfig, final HttpRequestListener httpRequestListener) {
        // The body is the config's JSON with getSing() as Authorization. The parameter map, the
        // proxy check and the finishing-Activity check do not apply here.
        PostRequest<String> postRequest = OkGo.<String>post(httpConfig.getUrl()).tag(context)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).headers("Accept", "application/json")
                .headers("Authorization", httpConfig.getSing())
                .upJson(httpConfig.getJson());

        postRequest.execute(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The raw body string is passed on unparsed.
                if (httpRequestListener != null && response != null) {
                    httpRequestListener.onSuccess(response.body());
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (httpRequestListener != null) {
                    httpRequestListener.onError("网络异常，请检查网络设置");
                }
            }
        });
    }

    /**
     * 微信GET请求
     *
     * @param context
     * @param httpConfig
     * @param httpRequestListener
     */
    public static void onWechatGet(final Context context, final HttpConfig httpConfig, final HttpRequestListener httpRequestListener) {
        OkGo.<String>get(httpConfig.getUrl()).tag(context)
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
                            httpRequestListener.onError("网络异常，请检查网络设置");
                        }
                    }
                });
    }

    /**
     * onGet回调
     *
     * @param context
     * @param json
     * @param aClass
     * @param httpRequestListener
     */
    private static void requestGetSuccess(Context context, String json, Class<?> aClass, HttpRequestListener httpRequestListener) {
        Log.e("json", json+"");
        // Responses arriving after the Activity is finishing are dropped so no UI is touched. The
        // body is logged before this check.
        if (httpRequestListener == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (json == null) {
            httpRequestListener.onError("获取数据失败");
        } else {
            try {
                // Gson returns null for an empty body, which lands in the error branch.
                Object object = new Gson().fromJson(json, aClass);
                if (object != null) {
                    httpRequestListener.onSuccess(object);
                } else {
                    httpRequestListener.onError("获取数据失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A body that does not fit aClass is read as BaseBean, so the listener may receive
                // a BaseBean instead of an aClass instance.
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
                    httpRequestListener.onError("获取数据失败");
                }
            }
        }
    }

    /**
     * onPost回调
     *
     * @param context
     * @param json
     * @param aClass
     * @param httpRequestListener
     */
    private static void requestPostSuccess(Context context, String json, Class<?> aClass, HttpCallListener httpRequestListener) {
        if (httpRequestListener == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (json == null) {
            httpRequestListener.onError("获取数据失败");
        } else {
            try {
                // A "510" code triggers onCallBack and then still goes on to onSuccess or onError,
                // so one response can fire two callbacks.
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                if (HttpApiManager.isCallBack(baseBean.getError())) {
                    httpRequestListener.onCallBack(baseBean.getMessage());
                }
                Object object = new Gson().fromJson(json, aClass);
                if (object != null) {
                    httpRequestListener.onSuccess(object);
                } else {
                    httpRequestListener.onError("获取数据失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (json != null) {
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        if(baseBean == null){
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
        }
    }

    /**
     * 是否设置了网络代理
     *
     * @param context
     * @return
     */
    private static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A non-numeric port property makes parseInt throw. An unset port counts as -1, which
        // means no proxy.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));

        return !android.text.TextUtils.isEmpty(proxyAddress) && (proxyPort != -1);
    }

}
