// Stand-in for the JSON converter called as com.json.parse.JsonConverter; hands on to Gson.
package com.json.parse;

import com.google.gson.Gson;

public class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
