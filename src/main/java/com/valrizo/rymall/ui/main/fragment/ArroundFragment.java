/*
 * Shows the stores near the user's current location as a paged list, filtered by a search keyword
 * and a category id. The data path starts when the fragment is both visible and has a view:
 * categories are fetched once, and a location fix is requested through the shared location client.
 * Each fix stores lat and lng, shows the city, resets page to 1 and posts the store-list request.
 * Keyword events from EventBus do the same reset and refetch. Listener and callback objects built
 * with this fragment share its package-visible state (page, keyword, categoryId, lists) and its
 * final methods.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.app.App;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.location.LocationClient;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.session.PermissionUtils;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.adapter.PopSortAdapter;
import com.valrizo.rymall.ui.product.adapter.ArroundAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArroundFragment extends Fragment {
    @BindView(R.id.txLocation)
    TextView txLocation;
    @BindView(R.id.txKeyWords)
    TextView txKeyWords;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkSorts)
    TextView checkSorts;
    @BindView(R.id.txArround)
    TextView txArround;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.LayLine)
    RelativeLayout LayLine;

    private PopSortAdapter popSortAdapter;
    PopupWindow sortPopup;
    private double lat, lng;
    private boolean viewCreated = false;
    private boolean dataLoaded = false;
    int page = 1;
    private String keyword = "";
    List<Home.SortList.Data> sortList = new ArrayList<>();
    Unbinder unbinder;
    ArroundAdapter adapter;
    Context context;
    private LocationClient locationService;
    private AlertHelper permissionDialog;

    /**
     * A ViewPager can call this before onCreateView, so viewCreated guards every view access.
     * Categories load at most once per instance, through dataLoaded, while the location check
     * repeats each time the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            requestCategories();
        }

        if(viewCreated && getUserVisibleHint()){
            checkLocationPermission();
        }
    }

    String categoryId = "";

    public static ArroundFragment newInstance() {
        return new ArroundFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy. viewCreated is set only after
        // binding, so setUserVisibleHint cannot touch null views.
        View view = inflater.inflate(R.layout.fragment_arround, container, false);
        context = view.getContext();
        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);
        viewCreated = true;
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The adapter wraps arroundList directly, so callbacks that change that list change what is
     * shown. The field is initialised at construction, so it is already non-null here even though
     * it is declared further down. The status view starts in the loading state, and its retry
     * button goes to ArroundRetryListener.
     */
    private void initView() {
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new ArroundFragmentRefreshListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)
                .color("#f1f1f1")
                .thickness(2)
                .create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        adapter = new ArroundAdapter(arroundList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new ArroundStoreItemClickListener(this));
        adapter.setOnLoadMoreListener(new ArroundLoadMoreListener(this), recyclerView);

        //refresh
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new ArroundRefreshListener(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ArroundRetryListener(this));
    }

    // Builds the category popup; it is shown when the sort bar is clicked.
    final void showSortPopup() {
        // A default WindowManager.LayoutParams has width MATCH_PARENT, so the popup spans the
        // window width and wraps its content height.
        int width = new WindowManager.LayoutParams().width;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_recyclerview, null);
        sortPopup = new PopupWindow(view, width, WindowManager.LayoutParams.WRAP_CONTENT, true);

        RecyclerView sortRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        sortRecyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)
                .color("#f1f1f1")
                .thickness(2)
                .create());
        sortRecyclerView.setFocusable(false);
        sortRecyclerView.setFocusableInTouchMode(false);
        // The adapter holds the same sortList the category request fills, so the popup shows
        // whatever categories are in that list.
        popSortAdapter = new PopSortAdapter(sortList);
        sortRecyclerView.setAdapter(popSortAdapter);
        sortRecyclerView.addOnItemTouchListener(new ArroundSortPickListener(this));

        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setTouchable(true);
        // A background drawable lets outside touches dismiss the popup. The alpha of 0x8f makes it
        // a translucent black dim.
        sortPopup.setBackgroundDrawable(new ColorDrawable(0x8f000000));
        sortPopup.setContentView(view);
    }

    List<Home.ArroundList.ListBean> arroundList = new ArrayList<>();

    @OnClick({R.id.txLocation, R.id.layoutSearch, R.id.layAllSort, R.id.txArround})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txArround:
                break;
            // Until showSortPopup has built the popup, a tap on the sort bar does nothing. Once
            // built, the same popup drops down under LayLine on each tap.
            case R.id.layAllSort:
                if (sortPopup != null) {
                    sortPopup.showAsDropDown(LayLine);
                }
                break;

            case R.id.layoutSearch:
                Intent intent = new Intent(context, SearchActivity.class);
                // Source 2 is passed to the search screen; keyword results come back through
                // onMessageEvent(SortData.FlagItem).
                intent.putExtra("source", 2);
                startActivity(intent);
                break;
            case R.id.txLocation:
                checkLocationPermission();
                break;
        }
    }

    private void requestCategories() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", 0)
                .params("is_liebiao", 1)
                .execute(new ArroundSortsCallback(this));
    }

    //get around shop list
    final void requestArroundList() {
        // Every call sends the current field values, so callers must set page first. The location
        // and keyword paths both reset it to 1. Pages hold 15 items, and categoryId goes out as
        // pid, so an empty categoryId sends an empty pid.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=getUnionlist")
                .params("lat", lat)
                .params("lng", lng)
                .params("page", page)
                .params("pagesize", 15)
                .params("keyword", keyword)
                .params("pid", categoryId)
                .execute(new ArroundListCallback(this));
    }

    /**
     * Ends whichever indicator is running, pull-to-refresh or load-more. The checks avoid
     * completing one that was never started.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();
    }

    /*=======baidu location==============*/
    private BDAbstractLocationListener locationListener = new LocationListener();

    private String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int REQUEST_CODE_LOCATION = 0;

    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Location starts at once only when requestPermissions2 returns true. Otherwise
            // startLocation is reached later through onRequestPermissionsResult when the user
            // grants the permission. Below API 23 permissions are granted at install, so location
            // starts directly.
            if (PermissionUtils.requestPermissions2(ArroundFragment.this, locationPermissions, REQUEST_CODE_LOCATION)) {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    /**
     * The first call takes the app-wide client, registers the listener once, applies its option
     * and starts it. Later calls only restart, so the listener is never registered twice.
     */
    private void startLocation() {
        if (locationService == null) {
            locationService = App.appHelper;
            locationService.registerListener(locationListener);
            locationService.setLocationOption(locationService.getLocationOption());
            locationService.start();
        } else {
            locationService.restart();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // The results array can be empty when the request is interrupted, so its length is
                // checked before reading the first entry. Anything else counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    // The dialog is created lazily and reused across denials; its confirm button
                    // goes to ArroundDialogListener.
                    if (permissionDialog == null) {
                        permissionDialog = new AlertHelper(context);
                        permissionDialog.setConfirmListener(new ArroundDialogListener(this));
                    }
                    permissionDialog.showCustomDialog("权限提示", "定位权限被拒绝，请打开定位权限，方便获取附近信息!", "开启权限", "拒绝");
                }
                break;
        }
    }

    /**
     * Each fix stops the client, so one start or restart yields one fix and one list reload from
     * page 1.
     */
    private class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            txLocation.setText(location.getCity());

            locationService.stop();
            page=1;
            requestArroundList();
        }
    }

    /*
    * 打开应用设置界面
    */
    final void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", AppUtils.getAppPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null. Stopping the client and removing the
        // listener here keeps a late fix from writing to txLocation.
        unbinder.unbind();
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(locationListener); //注销掉监听
        }
    }


    /*==========on message event(key words)=========*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.FlagItem flagItem) {
        // Only flag 2 events carry a keyword for this screen. An empty key restores the hint text
        // on the search bar, and any key restarts the list from page 1.
        if (flagItem.flag == 2) {
            keyword = flagItem.key;
            if ("".equals(keyword)) {
                txKeyWords.setText("请输入商家名称/关键词");
            } else {
                txKeyWords.setText(flagItem.key);
            }
            page = 1;
            requestArroundList();
        }
    }


    /**
     * Package-visible so other code can set it. A PositionEvent with position 3 triggers the
     * permission and location check once, then clears the flag.
     */
    boolean needLocation = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.PositionEvent event) {
        if(event.position==3 && needLocation==true) {
            checkLocationPermission();
            needLocation = false;
        }
    }
}
