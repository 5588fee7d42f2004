// Stand-in for Glide 4's Glide entry point: with(...) gives the RequestManager of a context (an
// activity is one) or a fragment; the loads need neither.
package com.bumptech.glide;

import android.content.Context;
import android.support.v4.app.Fragment;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager();
    }
}
