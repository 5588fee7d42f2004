// Stand-in for Gson under its obfuscated name (com.a.a.k); hands on to the real Gson.
package com.a.a;

import com.google.gson.Gson;

public class k {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
