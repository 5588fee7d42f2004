// Stand-in for the HTTP library's engine (com.b.a.b_2, the app's OkGo): holds the OkHttpClient
// that App builds, the default cache mode and retry count, and the response cache; aS(url) makes a
// POST request, aR(url) a GET request, P(tag) cancels the calls with that tag.
package com.b.a;

import android.app.Application;

import com.b.a.k.f;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private OkHttpClient client;
    private com.b.a.b.b cacheMode = com.b.a.b.b.NO_CACHE;
    private int retryCount = 3;
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private final java.util.Set<Object> running = java.util.Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());

    public static b_2 mj() {
        return INSTANCE;
    }

    public static <T> f<T> aS(String url) {
        return new f<T>(url, "POST");
    }

    public static <T> f<T> aR(String url) {
        return new f<T>(url, "GET");
    }

    public b_2 a(Application application) {
        return this;
    }

    public b_2 a(OkHttpClient client) {
        this.client = BackendHosts.apply(client);
        return this;
    }

    public b_2 a(com.b.a.b.b mode) {
        cacheMode = mode;
        return this;
    }

    public b_2 q(long time) {
        return this;
    }

    public void cd(int count) {
        retryCount = count;
    }

    public void P(Object tag) {
        for (Call call : client().dispatcher().queuedCalls())
            if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client().dispatcher().runningCalls())
            if (tag.equals(call.request().tag())) call.cancel();
    }

    public OkHttpClient client() {
        if (client == null) client = BackendHosts.apply(new OkHttpClient());
        return client;
    }

    public com.b.a.b.b cacheMode() {
        return cacheMode;
    }

    public int retryCount() {
        return retryCount;
    }

    /** The requests whose callbacks have not yet finished. */
    public int running() {
        return running.size();
    }

    /** Notes that one run of a request (its token) began or that its callbacks have finished. */
    public void started(Object token, boolean start) {
        if (start) running.add(token);
        else running.remove(token);
    }

    public String cached(String key) {
        return cache.get(key);
    }

    public void cache(String key, String body) {
        if (body != null) cache.put(key, body);
    }
}
