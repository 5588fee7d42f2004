// Stand-in for the HTTP library's request builder (com.b.a.k.f), with its obfuscated setters
// (b = params/cacheMode, bt = cacheKey, U = tag, c = multipart params, d = JSON body, a = execute)
// and the readable names that the code also calls (params, execute).
package com.b.a.k;

import com.b.a.j.d;
import com.net.http.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;

public class f<T> extends com.b.a.k.a.g<T, f<T>> {
    public f(String url, String method) {
        super(url, method);
    }

    public f<T> b(String key, String value, boolean... replace) {
        return put(key, value, replace);
    }

    public f<T> b(String key, int value, boolean... replace) {
        return put(key, String.valueOf(value), replace);
    }

    public f<T> b(String key, long value, boolean... replace) {
        return put(key, String.valueOf(value), replace);
    }

    public f<T> b(String key, float value, boolean... replace) {
        return put(key, String.valueOf(value), replace);
    }

    public f<T> b(String key, double value, boolean... replace) {
        return put(key, String.valueOf(value), replace);
    }

    public f<T> params(String key, String value, boolean... replace) {
        return put(key, value, replace);
    }

    public f<T> params(String key, int value, boolean... replace) {
        return put(key, String.valueOf(value), replace);
    }

    public f<T> b(com.b.a.b.b mode) {
        cacheMode = mode;
        return this;
    }

    public f<T> bt(String key) {
        cacheKey = key;
        return this;
    }

    public f<T> U(Object tag) {
        this.tag = tag;
        return this;
    }

    public f<T> c(d more) {
        multipart = true;
        for (Map.Entry<String, List<String>> field : more.fields.entrySet())
            for (String value : field.getValue()) params.a(field.getKey(), value);
        for (Map.Entry<String, List<File>> field : more.files.entrySet())
            for (File file : field.getValue()) params.a(field.getKey(), file);
        return this;
    }

    public f<T> d(JSONObject body) {
        json = body.toString();
        return this;
    }

    public void execute(StringCallback callback) {
        a(callback);
    }
}
