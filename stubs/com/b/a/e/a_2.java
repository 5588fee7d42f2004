// Stand-in for the HTTP library's cookie jar (com.b.a.e.a_2): keeps the cookies of each host in
// the store it is given.
package com.b.a.e;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a_2 implements CookieJar {
    private final com.b.a.e.a.d store;

    public a_2(com.b.a.e.a.d store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.load(url);
    }
}
