/*
 * Handles the choice in StoreMapActivity's navigation dialog. The chosen label items[which] is
 * compared with activity.navigationAppNames: the first name opens the activity's walking route,
 * the second opens a web route page through AppUtils2.openRouteWeb, and any other name opens a
 * driving route through AppUtils2.openRouteApp. Both AppUtils2 calls pass the user's position
 * lat/lng and the shop position destLat/destLng after AppUtils2.convertCoordinate.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.DialogInterface;

import com.valrizo.rymall.session.AppUtils2;
import com.blankj.utilcode.util.ToastUtils;

class StoreMapNavListener implements DialogInterface.OnClickListener {
    final StoreMapActivity activity;
    final String[] items;

    StoreMapNavListener(StoreMapActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // No route is planned before the first location fix.
        if (!activity.hasLocation) {
            ToastUtils.showShort("未获取到您的位置，请稍后重试");
            return;
        }
        // Matching by text rather than by which lets items list the apps in any order or leave
        // some out.
        if (activity.navigationAppNames[0].equals(items[which])) {
            activity.openWalkingRoute();
        } else if (activity.navigationAppNames[1].equals(items[which])) {
            AppUtils2.openRouteWeb(
                    activity,
                    "示例商城",
                    String.valueOf(AppUtils2.convertCoordinate(activity.lat, activity.lng)[1]),
                    String.valueOf(AppUtils2.convertCoordinate(activity.lat, activity.lng)[0]),
                    "我的位置",
                    String.valueOf(AppUtils2.convertCoordinate(activity.destLat, activity.destLng)[1]),
                    String.valueOf(AppUtils2.convertCoordinate(activity.destLat, activity.destLng)[0]),
                    activity.shopName,
                    "0", "0", "2", "1");
        } else {
            AppUtils2.openRouteApp(
                    activity,
                    "drive",
                    "我的位置",
                    AppUtils2.convertCoordinate(activity.lat, activity.lng)[1],
                    AppUtils2.convertCoordinate(activity.lat, activity.lng)[0],
                    activity.shopName,
                    AppUtils2.convertCoordinate(activity.destLat, activity.destLng)[1],
                    AppUtils2.convertCoordinate(activity.destLat, activity.destLng)[0]);
        }
    }
}
