/*
 * Shows one order-status tab: it lists orders of a single status, fetched 15 at a time by POST
 * with the session token, the status key and the page number, and OrderListCallback handles the
 * response. The page counter is shared with the listener classes: pull refresh, retry and refresh
 * events reset it to 1, and load-more increments it. Order actions go through an AlertHelper
 * dialog. Its positive button, keyed by CONFIRM_TYPE or CANCEL_TYPE, posts a confirm or cancel
 * request for the order at index position. finishRefresh stops whichever loading indicator is
 * active.
 */
package com.valrizo.rymall.ui.personal.fragment;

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
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.OrderUpAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderUpChildFragment extends Fragment implements AlertHelper.IndexedClickCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    
    /**
     * Dialog ids passed back to onPositive to choose the action: 0 confirms the order and 1
     * cancels it.
     */
    public static final int CONFIRM_TYPE = 0;
    public static final int CANCEL_TYPE = 1;
    private View rootView;
    int page = 1;
    
    /**
     * Status key sent as the type parameter. It is set only in newInstance and otherwise stays
     * null.
     */
    private String status;
    
    OrderUpAdapter adapter;
    
    AlertHelper dialog;
    
    private boolean lazyLoadEnabled = true;
    private boolean hasLoaded = false;
    
    /**
     * Backing list handed to OrderUpAdapter. The item listeners and the order actions index this
     * same list, which is the one the adapter displays.
     */
    List<Order.OrderList.ListBean> orders = new ArrayList<>();
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this tab becomes visible while hasLoaded is false, the list restarts at page
        // 1.
        if (lazyLoadEnabled && getUserVisibleHint() && !hasLoaded) {
            page = 1;
            loadOrders();
        }
    }
    
    public static OrderUpChildFragment newInstance(String status) {
        OrderUpChildFragment fragment = new OrderUpChildFragment();
        fragment.status = status;
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);//使用通用界面
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroy, so this tab receives refresh events from
        // view creation until it is destroyed.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    private void initView() {
        
        dialog=new AlertHelper(getContext());
        dialog.setIndexedListener(this);
        
        // The tab starts in the loading state. The retry button shows loading again and reloads
        // from page 1.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderUpRetryClickListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderUpPtrHandler(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers of thickness 30 are also drawn above the first order and below the last,
        // separating the orders as cards.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(getContext()).color("#f1f1f1").thickness(30).firstLineVisible(true).lastLineVisible(true).create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        
        adapter = new OrderUpAdapter(orders); //设置空Adapter到RecyclerView
        recyclerView.setAdapter(adapter);
        
        // OrderUpLoadMoreListener increments page and calls loadOrders when the list nears its
        // end.
        adapter.setOnLoadMoreListener(new OrderUpLoadMoreListener(this), recyclerView);
        
        // A tap on a row opens the order details, and taps on views inside a row go to
        // OrderItemChildClickListener.
        recyclerView.addOnItemTouchListener(new OrderUpItemClickListener(this));
        
        recyclerView.addOnItemTouchListener(new OrderItemChildClickListener(this));
        
     
    }
    
    
    final void loadOrders() {
        // For example, page 3 of the tab with key pay posts the token, type=pay, pagesize=15 and
        // page=3.
        OkGo.post("https://api.store.example/index.php?m=jason&c=Shop&a=orderlistlog")
                .params("token", UserSession.getInstance(getContext()).getToken())
                .params("type", status)
                .params("pagesize", 15)
                .params("page", page).execute(new OrderListCallback(this));
        
    }
    
    
   /**
    * Each check guards its own indicator, so a call when only one, or neither, is active ends only
    * the active ones.
    */
   final void finishRefresh() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
    
    /**
     * Index into orders of the order a dialog acts on. It must point at an existing order before
     * onPositive runs, or orders.get throws IndexOutOfBoundsException.
     */
    int position;
    @Override
    public void onPositive(int DialogId) {
        // Any id other than 0 or 1 does nothing.
        if(DialogId==CONFIRM_TYPE){
            confirmOrder();
        }else if(DialogId==CANCEL_TYPE){
            cancelOrder();
        }
    }
    
    @Override
    public void onNegative(int DialogId) {
    
    }
    
    /**
     * Posts the session token and the order_sn of the order at position. OrderOperateCallback
     * receives this fragment and its activity.
     */
    private void cancelOrder() {
        OkGo.post("https://api.store.example/index.php?m=jason&c=Shop&a=cancelOrder")
                .params("token",UserSession.getInstance(getContext()).getToken())
                .params("order_sn",orders.get(position).order_sn)
                .execute(new OrderOperateCallback(this, getActivity()));

    }
    

    /**
     * Sends the same token and order_sn fields as cancelOrder, but to the confirm action, and
     * OrderCancelCallback handles the response.
     */
    private void confirmOrder(){
        OkGo.post("https://api.store.example/index.php?m=jason&c=Shop&a=confirm")
                .params("token",UserSession.getInstance(getContext()).getToken())
                .params("order_sn",orders.get(position).order_sn)
                .execute(new OrderCancelCallback(this,getActivity()));
    }
    
    /**
     * Delivered on the main thread. Only the tab the user is viewing reloads from page 1, so the
     * other tabs keep their current lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.RefreshEvent refreshEvent) {
        if (getUserVisibleHint()) {
            page = 1;
            loadOrders();
        }
    }
}
