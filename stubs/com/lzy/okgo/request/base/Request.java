// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): url, parameters, cache
// mode and key, tag; execute(callback) runs it through the engine (com.lzy.okgo.OkGo) off the main
// thread and reports back on the main thread. execute takes a callback of any type argument, since
// the callers name none on post(url).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final String method;
    protected final HttpParams params = new HttpParams();
    protected boolean multipart;
    protected String json;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected Object tag;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    protected R put(String key, String value, boolean... replace) {
        if (key == null || value == null) return self();
        if (replace.length == 0 || replace[0]) params.fields.remove(key);
        params.put(key, value);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        return put(key, value, isReplace);
    }

    public R params(String key, int value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    /** Adds these fields and files, and sends the request as multipart form data. */
    public R params(HttpParams more) {
        // Unlike OkGo, this forces a multipart body. OkGo's params(HttpParams) only adds the
        // entries, and the body stays form-encoded unless files are present or multipart is asked
        // for separately.
        multipart = true;
        for (Map.Entry<String, List<String>> field : more.fields.entrySet())
            for (String value : field.getValue()) params.put(field.getKey(), value);
        for (Map.Entry<String, List<File>> field : more.files.entrySet())
            for (File file : field.getValue()) params.put(field.getKey(), file);
        return self();
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return self();
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return self();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    okhttp3.Request build() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder http = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, List<String>> field : params.fields.entrySet())
                for (String value : field.getValue()) http.addQueryParameter(field.getKey(), value);
            return builder.url(http.build()).get().build();
        }
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (multipart || !params.files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> field : params.fields.entrySet())
                for (String value : field.getValue()) form.addFormDataPart(field.getKey(), value);
            for (Map.Entry<String, List<File>> field : params.files.entrySet())
                for (File file : field.getValue())
                    form.addFormDataPart(field.getKey(), file.getName(),
                            RequestBody.create(MediaType.get("application/octet-stream"), file));
            if (params.fields.isEmpty() && params.files.isEmpty()) form.addFormDataPart("", "");
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> field : params.fields.entrySet())
                for (String value : field.getValue()) form.add(field.getKey(), value);
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }

    /**
     * Runs the request; the callback hears of its start now and of its end on the main thread,
     * where its convertResponse turns the reply into what onSuccess gets (a failed conversion goes
     * to onError).
     */
    public void execute(AbsCallback<?> callback) {
        run(callback);
    }

    @SuppressWarnings("unchecked")
    private <C> void run(final AbsCallback<C> callback) {
        final OkGo engine = OkGo.getInstance();
        final CacheMode mode = cacheMode != null ? cacheMode : engine.getCacheMode();
        final Object token = new Object();
        engine.started(token, true);
        callback.onStart((Request) this);
        // Only FIRST_CACHE_THEN_REQUEST reads or writes the cache here, and only with an explicit
        // cacheKey. OkGo also serves its other cache modes, and with no key it keys the cache by
        // the URL and its parameters.
        if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cacheKey != null) {
            final String cached = engine.cached(cacheKey);
            if (cached != null)
                MAIN.post(new Runnable() {
                    public void run() {
                        // A cached reply that the callback can't convert is passed over.
                        C body;
                        try {
                            body = callback.convertResponse(cached);
                        } catch (Throwable e) {
                            return;
                        }
                        callback.onCacheSuccess(Response.success(body));
                    }
                });
        }
        enqueue(engine.getOkHttpClient().newCall(build()), engine.getRetryCount(), engine, mode, callback, token);
    }

    private <C> void enqueue(Call call, final int retriesLeft, final OkGo engine, final CacheMode mode,
                             final AbsCallback<C> callback, final Object token) {
        call.enqueue(new Callback() {
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    enqueue(failed.clone(), retriesLeft - 1, engine, mode, callback, token);
                } else {
                    deliver(callback, Response.<String>error(e), token);
                }
            }

            public void onResponse(Call done, okhttp3.Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : null;
                if (response.isSuccessful()) {
                    if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cacheKey != null)
                        engine.cache(cacheKey, body);
                    deliver(callback, Response.success(body), token);
                } else {
                    deliver(callback, Response.<String>error(new IOException("HTTP " + response.code())), token);
                }
            }
        });
    }

    private static <C> void deliver(final AbsCallback<C> callback, final Response<String> response, final Object token) {
        MAIN.post(new Runnable() {
            public void run() {
                try {
                    if (response.getException() == null) {
                        C body;
                        try {
                            // convertResponse runs here on the main thread. OkGo converts on the
                            // network thread and only reports the result on the main thread.
                            body = callback.convertResponse(response.body());
                        } catch (Throwable e) {
                            callback.onError(Response.<C>error(e));
                            return;
                        }
                        callback.onSuccess(Response.success(body));
                    } else {
                        callback.onError(Response.<C>error(response.getException()));
                    }
                } finally {
                    try {
                        callback.onFinish();
                    } finally {
                        OkGo.getInstance().started(token, false);
                    }
                }
            }
        });
    }
}
