// Stand-in for the HTTP library's entry point under its readable name (com.net.http.HttpClient):
// post(url) makes a POST request on the same engine as com.b.a.b_2.aS.
package com.net.http;

import com.b.a.b_2;
import com.b.a.k.f;

public class HttpClient {
    public static <T> f<T> post(String url) {
        return b_2.aS(url);
    }
}
