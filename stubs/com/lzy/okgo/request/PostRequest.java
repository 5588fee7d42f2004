// Stand-in for OkGo's PostRequest under its real name: form parameters (multipart when files or
// params(HttpParams) are given) or, with upJson, a JSON body; the rest is the request base
// (com.lzy.okgo.request.base.Request).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest<T> upJson(JSONObject body) {
        json = body.toString();
        return this;
    }
}
