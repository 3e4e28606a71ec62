// Stand-in for OkGo's Response (com.lzy.okgo.model.Response): the body handed to a callback
// (null when the request failed).
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
