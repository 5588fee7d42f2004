/*
 * Opens StoreMapActivity with the coordinate and shop-name extras that the store detail screen
 * sends, and checks navigation through a map app. The navigate helper taps the navigation button,
 * asserts that the chooser offers exactly one app, picks it and idles the main looper, and the
 * tests then assert on the started intent or the install prompt. Which app is offered depends on
 * whether install registered a package before the screen opened.
 */
package com.valrizo.rymall.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.StoreMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store on a map, and navigation there in a map app. */
public class StoreMapTest extends StoresTestBase {

    private static StoreMapActivity open(String lat, String lng) {
        return start(StoreMapActivity.class, new Intent()
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("shop_name", "星河旗舰店"));
    }

    /** Taps the navigation button and picks the only map app offered; gives the one offered. */
    private static String navigate(StoreMapActivity map) {
        click(map, R.id.txNavigation);
        // The chooser is a support-library AlertDialog, unlike the platform install prompt read in
        // the first test.
        android.support.v7.app.AlertDialog choice = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView apps = choice.getListView();
        assertEquals(1, apps.getAdapter().getCount());
        String offered = String.valueOf(apps.getAdapter().getItem(0));
        apps.performItemClick(null, 0, 0);
        // Runs the work posted by the item click, so the resulting dialog or intent exists before
        // the caller looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return offered;
    }

    @Test
    public void offersBaiduMapToInstall() throws Exception {
        placeAt(LAT, LNG);
        StoreMapActivity map = open("22.541300", "113.953600");
        // With no map app installed, 百度地图 is the only choice.
        assertEquals("百度地图", navigate(map));
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(install).getMessage().toString());
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!install.isShowing());
        // Confirming the install prompt closes it and starts an intent.
        assertNotNull("the download was opened", nextStarted(map));
    }

    @Test
    public void installedGaodeMapGetsTheRoute() throws Exception {
        placeAt(LAT, LNG);
        install("com.autonavi.minimap");
        // The store's coordinates differ from the user's place, so the route has separate start
        // and destination values.
        StoreMapActivity map = open("23.129100", "113.264400");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("高德地图", navigate(map));
        Intent route = nextStarted(map);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().startsWith("androidamap://route?"));
        assertTrue(route.getData().getQueryParameter("dname").equals("星河旗舰店"));
        // The start latitude may differ from LAT 22.5405 by up to 0.01.
        assertEquals(22.535, Double.parseDouble(route.getData().getQueryParameter("slat")), 0.01);
        // The destination is expected about 0.006 below the passed 23.1291 in latitude and about
        // 0.006 below 113.2644 in longitude, each within 0.001, so the route does not carry the
        // extras through unchanged.
        assertEquals(23.123, Double.parseDouble(route.getData().getQueryParameter("dlat")), 0.001);
        assertEquals(113.258, Double.parseDouble(route.getData().getQueryParameter("dlon")), 0.001);
    }

    @Test
    public void unreadablePlaceToastsTheError() {
        placeAt(LAT, LNG);
        // Empty coordinate extras must raise the error toast as soon as the screen starts, with no
        // tap needed.
        open("", "");
        assertEquals("地理位置信息获取失败", ShadowToast.getTextOfLatestToast());
    }
}
