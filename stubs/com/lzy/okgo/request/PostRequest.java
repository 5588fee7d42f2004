// Stand-in for OkGo's PostRequest under its real name: form parameters, then execute(callback) runs
// it on the engine (com.b.a.k.a.g) and hands the reply to the callback's convertResponse.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.net.http.callback.StringCallback;

public class PostRequest<T> extends com.b.a.k.a.g<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest<T> params(String key, String value, boolean... replace) {
        return put(key, value, replace);
    }

    public void execute(final AbsCallback<T> callback) {
        a(new StringCallback() {
            @Override
            public void onStart(com.b.a.k.a.g<?, ?> request) {
                callback.onStart();
            }

            @Override
            public void onSuccess(com.net.http.model.Response<String> response) {
                T body;
                try {
                    body = callback.convertResponse(response.body());
                } catch (Throwable e) {
                    callback.onError(Response.<T>error(e));
                    return;
                }
                callback.onSuccess(Response.success(body));
            }

            @Override
            public void onError(com.net.http.model.Response<String> response) {
                callback.onError(Response.<T>error(response.getException()));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
