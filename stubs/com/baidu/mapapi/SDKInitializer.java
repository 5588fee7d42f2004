// Plain stand-in for the map renderer's set-up (com.baidu.mapapi): initialising and setting the
// coordinate type do nothing; nothing is drawn or fetched.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context appContext) {
    }

    public static void setCoordType(CoordType type) {
    }
}
