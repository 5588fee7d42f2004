// Plain stand-in for the map renderer's set-up (com.baidu.mapapi): records that it was initialised
// and the coordinate type; nothing is drawn or fetched.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
