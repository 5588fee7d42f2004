// Plain stand-in for the map SDK's route hand-off (com.baidu.mapapi.utils.route): opens a walking
// route in the Baidu Map app (baidumap:// direction link); throws when that app isn't installed.
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class BaiduMapRoutePlan {
    private static final String MAP_APP = "com.baidu.BaiduMap";

    public static boolean openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        try {
            context.getPackageManager().getPackageInfo(MAP_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("BaiduMap app not installed");
        }
        String uri = "baidumap://map/direction?mode=walking&coord_type=bd09ll"
                + "&origin=" + Uri.encode(point(option.startName, option.startPoint.latitude, option.startPoint.longitude))
                + "&destination=" + Uri.encode(point(option.endName, option.endPoint.latitude, option.endPoint.longitude))
                + "&src=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(MAP_APP);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private static String point(String name, double lat, double lng) {
        return "name:" + (name == null ? "" : name) + "|latlng:" + lat + "," + lng;
    }
}
