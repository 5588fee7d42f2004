// Stand-in for OkGo's entry point under its real name (com.lzy.okgo.OkGo): post(url) makes a POST
// request run by the same engine as the obfuscated com.b.a.b_2.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }
}
