// Stand-in for Glide 4's RequestManager: load(model) starts a RequestBuilder (obfuscated n(model)).
package com.bumptech.glide;

public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(resourceId);
    }

    public RequestBuilder n(Object model) {
        return new RequestBuilder(model);
    }
}
