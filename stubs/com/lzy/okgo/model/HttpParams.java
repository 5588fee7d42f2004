// Stand-in for OkGo's request parameters (com.lzy.okgo.model.HttpParams): text fields and files,
// sent as multipart form data.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each put appends to its key's list, keeping keys in first-insertion order.
 */
public class HttpParams {
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final Map<String, List<File>> files = new LinkedHashMap<>();

    public HttpParams put(String key, String value) {
        if (!fields.containsKey(key)) fields.put(key, new ArrayList<String>());
        fields.get(key).add(value);
        return this;
    }

    public HttpParams put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, File file) {
        if (!files.containsKey(key)) files.put(key, new ArrayList<File>());
        files.get(key).add(file);
        return this;
    }
}
