// Stand-in for OkGo's entry point and engine (com.lzy.okgo.OkGo): holds the OkHttpClient that App
// builds, the default cache mode and retry count, and the response cache; post(url) makes a POST
// request, get(url) a GET request, cancelTag(tag) cancels the calls with that tag.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private int retryCount = 3;
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private final java.util.Set<Object> running = java.util.Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }

    public OkGo init(Application application) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.client = BackendHosts.apply(client);
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long time) {
        return this;
    }

    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls())
            if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : getOkHttpClient().dispatcher().runningCalls())
            if (tag.equals(call.request().tag())) call.cancel();
    }

    public OkHttpClient getOkHttpClient() {
        if (client == null) client = BackendHosts.apply(new OkHttpClient());
        return client;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public int getRetryCount() {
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
