package com.valrizo.rymall.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.StoreMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job F15: the store on a map, and navigation there in a map app. */
public class StoreMapTest extends StoresTestBase {

    private static StoreMapActivity open(String lat, String lng) {
        return start(StoreMapActivity.class, new Intent()
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("shop_name", "星河旗舰店"));
    }

    /** Taps the navigation button and picks the only map app offered; gives the one offered. */
    private static String navigate(StoreMapActivity map) {
        click(map, R.id.txNavigation);
        android.support.v7.app.AlertDialog choice = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView apps = choice.getListView();
        assertEquals(1, apps.getAdapter().getCount());
        String offered = String.valueOf(apps.getAdapter().getItem(0));
        apps.performItemClick(null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return offered;
    }

    @Test
    public void marksTheStoreAndOffersBaiduMapToInstall() throws Exception {
        placeAt(LAT, LNG);
        StoreMapActivity map = open("22.541300", "113.953600");
        MapView view = map.findViewById(R.id.mapView);
        MarkerOptions marker = (MarkerOptions) view.getMap().getOverlays().get(0);
        assertEquals(22.5413, marker.getPosition().latitude, 1e-9);
        assertEquals(113.9536, marker.getPosition().longitude, 1e-9);

        assertEquals("百度地图", navigate(map));
        AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(install).getMessage().toString());
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent download = nextStarted(map);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().startsWith("http://map.baidu.com/"));
    }

    @Test
    public void installedGaodeMapGetsTheRoute() throws Exception {
        placeAt(LAT, LNG);
        install("com.autonavi.minimap");
        StoreMapActivity map = open("22.541300", "113.953600");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("高德地图", navigate(map));
        Intent route = nextStarted(map);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().startsWith("androidamap://route?"));
        assertTrue(route.getData().getQueryParameter("dname").equals("星河旗舰店"));
        assertEquals(22.535, Double.parseDouble(route.getData().getQueryParameter("slat")), 0.01);
    }

    @Test
    public void unreadablePlaceToastsTheError() {
        placeAt(LAT, LNG);
        StoreMapActivity map = open("", "");
        assertEquals("地理位置信息获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((MapView) map.findViewById(R.id.mapView)).getMap().getOverlays().size());
    }
}
