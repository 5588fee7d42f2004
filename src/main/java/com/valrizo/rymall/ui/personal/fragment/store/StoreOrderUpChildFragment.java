/*
 * One tab of the store's order list, filtered by the status string it was created with.
 * onCreateView binds the views, registers on the event bus and builds the list in initView.
 * loadOrders posts the token, type, page size and page to the order list endpoint with
 * OrderListCallback. The listeners set page and then call loadOrders, finishLoading stops
 * whichever spinner is active, and an UpdateEvent reloads page 1 while this tab is visible.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Context;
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
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.StoreOrderUpAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderUpChildFragment extends Fragment {

    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    StoreOrderUpAdapter adapter;
    Context context;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    int page = 1;
    /**
     * Passed to StoreOrderUpAdapter in initView as its backing data.
     */
    List<Store.StoreOrderList.ListBean> orderList = new ArrayList<>();
    /**
     * Set by newInstance and sent as the type parameter of every order request.
     */
    private String status;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private int selectedPos = -1;

    public static StoreOrderUpChildFragment newInstance(String status) {
        StoreOrderUpChildFragment fragment = new StoreOrderUpChildFragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!lazyLoadEnabled) return;
        if (getUserVisibleHint() && !paused) {
            page = 1;
            loadOrders();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the layout's root are not applied.
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroy, so the fragment receives UpdateEvent until it
        // is destroyed.
        EventBus.getDefault().register(this);
        context = rootView.getContext();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Draws a #f1f1f1 gap of thickness 30 above the first row, between rows and below the
        // last.
        RecyclerView.ItemDecoration lineDivider = new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)
                .color("#f1f1f1")
                .lastLineVisible(true)
                .firstLineVisible(true)
                .thickness(30)
                .create();
        recyclerView.addItemDecoration(lineDivider);
        adapter = new StoreOrderUpAdapter(orderList);
        // The loading state stays until a load result switches the status view.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderUpRetryListener(this));
        // Passing the RecyclerView lets the adapter fire OrderUpLoadMoreListener when the end of
        // the list scrolls into view.
        adapter.setOnLoadMoreListener(new OrderUpLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OrderUpItemChildClickListener(this));
        recyclerView.addOnItemTouchListener(new OrderUpItemClickListener(this));
        // Ignores horizontal drags, so swiping sideways between pager tabs does not start a
        // pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderUpPtrHandler(this));
    }

    final void loadOrders() {
        // Asks for 15 orders per page, using the current page counter, so callers must set page
        // before calling.
        OkGo.post("https://api.mall.example/index.php?m=mall&c=Store&a=order_list")
                .params("token", UserSession.getInstance(getContext()).getToken())
                .params("type", status)
                .params("pagesize", 15)
                .params("page", page)
                .execute(new OrderListCallback(this));
    }

    final void finishLoading() {
        // Each call is guarded so only a spinner that is running gets stopped, which lets every
        // load path call this however the load began.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    private boolean lazyLoadEnabled = true;
    private boolean paused = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(Events.UpdateEvent event) {
        if (getUserVisibleHint()) {
            page = 1;
            loadOrders();
        }
    }
}
