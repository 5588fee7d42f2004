// Stand-in for OkGo's cookie store in SharedPreferences (com.lzy.okgo.cookie.store.SPCookieStore):
// the cookies of each host, unexpired, kept across starts.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stores each host's cookies as strings in the okgo_cookie preferences; saveCookie replaces stored
 * cookies by name and drops expired ones, as loadCookie also does.
 */
public class SPCookieStore {
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = loadCookie(url);
        Set<String> lines = new HashSet<>();
        for (Cookie old : kept) {
            boolean replaced = false;
            for (Cookie cookie : cookies) replaced |= cookie.name().equals(old.name());
            if (!replaced) lines.add(old.toString());
        }
        for (Cookie cookie : cookies)
            if (cookie.expiresAt() > System.currentTimeMillis()) lines.add(cookie.toString());
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
        }
        return cookies;
    }
}
