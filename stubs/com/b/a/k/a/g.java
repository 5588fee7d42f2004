// Stand-in for the HTTP library's request (com.b.a.k.a.g): url, parameters, cache mode and key,
// tag; a(callback) runs it through the engine (com.b.a.b_2) off the main thread and reports back
// on the main thread.
package com.b.a.k.a;

import android.os.Handler;
import android.os.Looper;

import com.b.a.b_2;
import com.b.a.j.d;
import com.net.http.callback.StringCallback;
import com.net.http.model.Response;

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
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class g<T, R extends g> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final String method;
    protected final d params = new d();
    protected boolean multipart;
    protected String json;
    protected com.b.a.b.b cacheMode;
    protected String cacheKey;
    protected Object tag;

    protected g(String url, String method) {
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
        params.a(key, value);
        return self();
    }

    Request build() {
        Request.Builder builder = new Request.Builder().tag(tag);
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

    /** Runs the request; the callback hears of its start now and of its end on the main thread. */
    public void a(final StringCallback callback) {
        final b_2 engine = b_2.mj();
        final com.b.a.b.b mode = cacheMode != null ? cacheMode : engine.cacheMode();
        final Object token = new Object();
        engine.started(token, true);
        callback.onStart(this);
        if (mode == com.b.a.b.b.FIRST_CACHE_THEN_REQUEST && cacheKey != null) {
            final String cached = engine.cached(cacheKey);
            if (cached != null)
                MAIN.post(new Runnable() {
                    public void run() {
                        callback.onCacheSuccess(Response.success(cached));
                    }
                });
        }
        enqueue(engine.client().newCall(build()), engine.retryCount(), engine, mode, callback, token);
    }

    private void enqueue(Call call, final int retriesLeft, final b_2 engine, final com.b.a.b.b mode,
                         final StringCallback callback, final Object token) {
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
                    if (mode == com.b.a.b.b.FIRST_CACHE_THEN_REQUEST && cacheKey != null)
                        engine.cache(cacheKey, body);
                    deliver(callback, Response.success(body), token);
                } else {
                    deliver(callback, Response.<String>error(new IOException("HTTP " + response.code())), token);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Response<String> response, final Object token) {
        MAIN.post(new Runnable() {
            public void run() {
                try {
                    if (response.getException() == null) callback.onSuccess(response);
                    else callback.onError(response);
                } finally {
                    try {
                        callback.onFinish();
                    } finally {
                        b_2.mj().started(token, false);
                    }
                }
            }
        });
    }
}
