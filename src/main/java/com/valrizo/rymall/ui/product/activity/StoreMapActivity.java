/*
 * Shows a store's location on a Baidu map and helps the user get there. initView reads the
 * destination coordinates and shop name from the intent, centres the map on them and adds a
 * marker. After the coarse-location permission is granted, it starts the shared location client,
 * whose listener writes the current position into lat/lng. initView also builds the list of
 * navigation-app names offered on the navigation button. openWalkingRoute sends the current
 * position and the destination to the Baidu walking-route API, and falls back to an install prompt
 * if that fails. The lifecycle methods forward to the MapView.
 */
package com.valrizo.rymall.ui.product.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.app.App;
import com.valrizo.rymall.location.LocationClient;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreMapActivity extends AppCompatActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txNavigation)
    TextView txNavigation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String shopName;
    /**
     * Destination coordinates parsed from the intent's string extras. They stay 0 if parsing
     * fails.
     */
    double destLat;
    double destLng;
    /**
     * Current position written by LocationReceiver. Until the first fix, lat and lng are 0 and
     * hasLocation is false.
     */
    double lat;
    double lng;
    boolean hasLocation;
    BaiduMap baiduMap;
    private static final int REQUEST_CODE_LOCATION = 0;
    private LocationClient locationClient;
    /**
     * Created once with the activity, so the same instance is registered in startLocating and
     * unregistered in onDestroy.
     */
    private BDAbstractLocationListener locationListener = new LocationReceiver();
    /**
     * Names offered in the navigation choice, built in initView from the apps found installed.
     */
    List<String> navigationApps = new ArrayList<>();
    String[] navigationAppNames = {"百度地图", "高德地图", "腾讯地图"};
    /**
     * Only coarse location is requested, and this array is passed to the permission helper.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient stays null when locating never started, for example after the permission
        // is denied. The null check skips stop and unregister in that case.
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.stop();
            locationClient.unregisterListener(locationListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    private class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Every callback overwrites the stored position, so the last fix received is the one
            // used.
            lat = bdLocation.getLatitude();
            lng = bdLocation.getLongitude();
            hasLocation = true;
        }
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreMapBackClickListener(this));
        title.setText("商家位置");
        shopName=getIntent().getStringExtra("shop_name");
        // The coordinate type is set before any LatLng is built, so the intent's lat/lng are read
        // as BD09LL.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        try {
            // A missing extra throws NullPointerException and bad text throws
            // NumberFormatException. Either one skips the rest of the map setup and leaves
            // baiduMap null, but the code after the catch still runs.
            destLat = Double.parseDouble(getIntent().getStringExtra("lat"));
            destLng = Double.parseDouble(getIntent().getStringExtra("lng"));
            baiduMap = mapView.getMap();
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置地图的样式//MAP_TYPE_SATELLITE:卫星图,MAP_TYPE_NORMAL:普通地图,MAP_TYPE_NONE:空白地图
            baiduMap.setMyLocationEnabled(true);
            LatLng ll = new LatLng(destLat, destLng);
            // Zoom level 16 is applied with animation around the destination.
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(ll, 16.0f);//设置缩放比例
            baiduMap.animateMapStatus(status);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);//设置定位的图标
            MarkerOptions options = new MarkerOptions().position(ll).icon(bitmapDescriptor);//添加图标
            // The marker at the destination uses the dt_dingwei drawable.
            baiduMap.addOverlay(options);
        } catch (Exception e) {
            ToastUtils.showShort("地理位置信息获取失败");
        }
        requestLocationPermission();
        // The list is cleared first so it is rebuilt from scratch. Each installed package adds the
        // name at the same index in navigationAppNames.
        navigationApps.clear();
        if (com.valrizo.rymall.session.AppUtils2.isAppInstalled("com.baidu.BaiduMap")) {
            navigationApps.add(navigationAppNames[0]);
        }

        if (com.valrizo.rymall.session.AppUtils2.isAppInstalled("com.autonavi.minimap")) {
            navigationApps.add(navigationAppNames[1]);
        }

        if (com.valrizo.rymall.session.AppUtils2.isAppInstalled("com.tencent.map")) {
            navigationApps.add(navigationAppNames[2]);
        }
        // When none of the three apps is installed, the first name is still added, so the list is
        // never empty.
        if (navigationApps.size() == 0) {
            navigationApps.add(navigationAppNames[0]);
        }
        txNavigation.setOnClickListener(new StoreMapSubmitClickListener(this));
    }
    private void requestLocationPermission() {
        // Below Android M, permissions are granted at install time, so locating starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the helper returns true, locating starts now; otherwise the answer arrives in
            // onRequestPermissionsResult.
            if (com.valrizo.rymall.session.PermissionUtils.requestPermissions2(this, permissions, REQUEST_CODE_LOCATION)) {
                startLocating();
            }
        } else {
            startLocating();
        }
    }

    private void startLocating() {
        // The client is the shared instance held by App, and this activity's listener is
        // registered on it.
        locationClient = App.appHelper;
        locationClient.registerListener(locationListener);
        locationClient.setLocationOption(locationClient.getDefaultLocationClientOption());
        locationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // An empty result array, as happens when the request is cancelled, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocating();
                } else {
                    ToastUtils.showShort("获取地位权限失败");
                }
                break;
        }
    }

    /**
     * Index -1 means no item is preselected. The listener gets the same items array so it can map
     * the chosen index to a name.
     */
    public void showChoiceDialog(String[] items) {
        new AlertDialog.Builder(this)
                .setTitle("请选择")
                .setIcon(R.mipmap.icon)
                .setSingleChoiceItems(items, -1, new StoreMapNavListener(this,items))
                .create()
                .show();
    }

    public void openWalkingRoute() {
        // hasLocation is not checked here, so before the first fix the start point is 0,0.
        LatLng leastPoint = new LatLng(lat, lng);
        LatLng leastEnd = new LatLng(destLat, destLng);
        RouteParaOption paraOption = new RouteParaOption()
                .startPoint(leastPoint)
                .startName("我的位置")
                .endPoint(leastEnd)
                .endName(shopName);
        try {
            // Any exception from launching the route, such as a missing or outdated app, leads to
            // the install prompt.
            BaiduMapRoutePlan.openBaiduMapWalkingRoute(paraOption, this);
        } catch (Exception e) {
            e.printStackTrace();
            showDialog();
        }

    }

    public void showDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        // Confirm goes to BaiduMapInstallListener and cancel to DismissListener, and both receive
        // this activity.
        builder.setPositiveButton("确认", new BaiduMapInstallListener(this));
        builder.setNegativeButton("取消", new DismissListener(this));
        builder.create().show();
    }
}
