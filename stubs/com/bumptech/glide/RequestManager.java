// Stand-in for Glide 4's RequestManager: load(model) starts a RequestBuilder (obfuscated n(model)).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }

    public RequestBuilder n(Object model) {
        return new RequestBuilder(context, model);
    }
}
