package com.valrizo.rymall.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrizo.rymall.model.UserCenter;

/**
 * The logged-in user, kept in SharedPreferences. An empty token means logged out.
 */
public class UserSession {
    private final SharedPreferences prefs;

    private UserSession(Context context) {
        // A pager fragment asks before it is attached (getContext() is still null): the app's.
        if (context == null) context = com.blankj.utilcode.util.Utils.getApp();
        prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public static UserSession get(Context context) {
        return getInstance(context);
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public void saveLogin(UserCenter.Login login) {
        prefs.edit().putString("token", login.token == null ? "" : login.token).commit();
    }

    public void clearUserInfo() {
        prefs.edit().clear().commit();
    }
}
