// Stand-in for OkGo's callback base (com.lzy.okgo.callback.AbsCallback): what a request reports.
// onStart when it is run; convertResponse turns the reply body into T; then onSuccess, or onError
// when the request or the conversion failed (by default it prints the exception); onCacheSuccess
// with a cached reply; onFinish after onSuccess or onError. All but onStart are called on the main
// thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(String body) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    public void onFinish() {
    }
}
