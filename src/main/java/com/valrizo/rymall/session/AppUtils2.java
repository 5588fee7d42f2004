package com.valrizo.rymall.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Installed-app checks and the route hand-offs to the Gaode (高德) and Tencent (腾讯) map apps.
 */
public class AppUtils2 {

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Baidu (BD-09) latitude/longitude to the GCJ-02 coordinates the other map apps use, as
     * {longitude, latitude}.
     */
    public static double[] convertCoordinate(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /**
     * Opens a route in the Gaode map app (its androidamap://route link).
     */
    public static void openRouteWeb(Context context, String sourceApplication, String slat, String slon, String sname,
                                    String dlat, String dlon, String dname, String dev, String m, String t, String showType) {
        String uri = "androidamap://route?sourceApplication=" + Uri.encode(sourceApplication)
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=" + dev + "&m=" + m + "&t=" + t + "&showType=" + showType;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * Opens a route of the given type (drive, walk, bus) in the Tencent map app (its qqmap:// link).
     */
    public static void openRouteApp(Context context, String type, String from, double fromLat, double fromLng,
                                    String to, double toLat, double toLng) {
        String uri = "qqmap://map/routeplan?type=" + type
                + "&from=" + Uri.encode(from) + "&fromcoord=" + fromLat + "," + fromLng
                + "&to=" + Uri.encode(to) + "&tocoord=" + toLat + "," + toLng
                + "&referer=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.tencent.map");
        context.startActivity(intent);
    }
}
