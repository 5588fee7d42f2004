// Stand-in for the HTTP library's request parameters (com.b.a.j.d): text fields and files, sent as
// multipart form data.
package com.b.a.j;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d {
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final Map<String, List<File>> files = new LinkedHashMap<>();

    public d a(String key, String value) {
        if (!fields.containsKey(key)) fields.put(key, new ArrayList<String>());
        fields.get(key).add(value);
        return this;
    }

    public d a(String key, int value) {
        return a(key, String.valueOf(value));
    }

    public d a(String key, File file) {
        if (!files.containsKey(key)) files.put(key, new ArrayList<File>());
        files.get(key).add(file);
        return this;
    }
}
