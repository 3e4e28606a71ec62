// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): collects headers, tag and
// parameters, sends the request through okhttp3 (again on a network failure, up to OkGo's retry
// count) and hands the answer to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected HttpParams params = new HttpParams();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params = params;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /**
     * No cache is kept (see OkGo.setCacheMode).
     */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /**
     * The URL, method and body of the request.
     */
    protected abstract okhttp3.Request.Builder builder();

    public void execute(StringCallback callback) {
        okhttp3.Request request = builder().headers(headers.build()).tag(tag).build();
        send(OkGo.getInstance().getOkHttpClient().newCall(request), OkGo.getInstance().getRetryCount(), callback);
    }

    private static void send(Call call, final int retries, final StringCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0) {
                    send(call.clone(), retries - 1, callback);
                } else {
                    deliver(null, callback);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        text = body.string();
                    }
                } catch (IOException e) {
                    // text stays null: the callback gets onError
                }
                deliver(text, callback);
            }
        });
    }

    /**
     * onSuccess with the body of a 2xx answer, else onError; onFinish after either.
     */
    private static void deliver(final String body, final StringCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (body != null) {
                    callback.onSuccess(new Response<>(body));
                } else {
                    callback.onError(new Response<String>(null));
                }
                callback.onFinish();
            }
        });
    }
}
