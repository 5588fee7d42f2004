// Stand-in for the HTTP library's string callback (called as com.net.http): what a request reports.
// The engine (com.b.a.k.f) calls these on the main thread.
package com.net.http.callback;

import com.net.http.model.Response;

public abstract class StringCallback {
    public void onStart(com.b.a.k.a.g<?, ?> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onCacheSuccess(Response<String> response) {
    }

    public void onError(Response<String> response) {
    }

    public void onFinish() {
    }
}
