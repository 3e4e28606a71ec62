// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback): receives the body of
// a request as text on the main thread; onFinish follows onSuccess or onError.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
