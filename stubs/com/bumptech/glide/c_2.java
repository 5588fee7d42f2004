// Stand-in for Glide 4's Glide entry point under its obfuscated name (com.bumptech.glide.c_2):
// aw(Context) and a(Activity) = with(...).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public static RequestManager aw(Context context) {
        return new RequestManager();
    }

    public static RequestManager a(Activity activity) {
        return new RequestManager();
    }
}
