/*
 * Shows store orders in a list with pull-to-refresh and load-more. onCreateView inflates and binds
 * the layout, then initView builds a divided linear list whose adapter starts from the entries
 * returned by AppConfig.shopNameList(10). A load-more listener and a pull-to-refresh handler are
 * attached, and each is given this fragment. setUserVisibleHint resets page to 1 and calls
 * loadOrders the first time the page becomes visible.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.ui.personal.adapter.store.StoreOrderDownAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderDownFragment extends Fragment {

    private Context context;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SharedPreferences sp;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private String token;
    private View rootView;
    private StoreOrderDownAdapter orderAdapter;
    /**
     * Page to request next, counted from 1; package-visible, so classes in the same package can
     * read and change it.
     */
    int page = 1;
    private List<String> orderList = new ArrayList<>();

    private int selectedPosition = -1;
    private boolean lazyLoadEnabled = true;
    private boolean loadedOnce = false;

    @Override
    public void setUserVisibleHint(boolean flag) {
        super.setUserVisibleHint(flag);
        // Runs only while lazy loading is on, the page is visible and loadedOnce is false.
        if (lazyLoadEnabled && getUserVisibleHint() && !loadedOnce) {
            page = 1;
            loadOrders();
        }
    }

    public static StoreOrderDownFragment newInstance() {
        StoreOrderDownFragment storeorderdownfragment = new StoreOrderDownFragment();
        return storeorderdownfragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
    {
        // Inflated without a parent, so no layout params from a container are applied.
        rootView = layoutinflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Declares that adapter changes never alter the RecyclerView's own size, so it can skip
        // measuring itself again when the data changes.
        recyclerView.setHasFixedSize(true);
        // Thin dividers of thickness 2 go between rows only, with none above the first row or
        // below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).color("#f1f1f1").lastLineVisible(false).firstLineVisible(false).thickness(2).create());
        orderAdapter = new StoreOrderDownAdapter(AppConfig.shopNameList(10));
        orderAdapter.setOnLoadMoreListener(new OrderDownLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(orderAdapter);
        // Horizontal drags do not start a pull, so horizontal swipes pass through instead of
        // starting a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderDownPtrHandler(this));
    }

    final void loadOrders() {
    }

}
