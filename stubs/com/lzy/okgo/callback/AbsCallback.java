// Stand-in for OkGo's callback base (com.lzy.okgo.callback.AbsCallback): convertResponse turns the
// reply body into T; then onSuccess, or onError when the request or the conversion failed; onStart
// and onFinish around them. All are called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public void onStart() {
    }

    public abstract T convertResponse(String body) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }

    public void onFinish() {
    }
}
