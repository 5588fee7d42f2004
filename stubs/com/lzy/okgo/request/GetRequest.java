// Stand-in for OkGo's GetRequest: its parameters go into the URL's query; the rest is the request
// base (com.lzy.okgo.request.base.Request).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
