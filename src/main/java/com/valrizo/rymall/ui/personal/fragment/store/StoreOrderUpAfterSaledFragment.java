/*
 * Lists the store's after-sale requests with pull-to-refresh, load-more and a retry screen.
 * loadAfterSales posts the token, the current page and a page size of 15, and
 * AfterSaleOrderCallback handles the reply with this fragment. The listener classes attached in
 * initView also receive the fragment, through which page, afterSaleList and afterSaleAdapter are
 * shared. finishLoading stops whichever indicator is active. A load from page 1 starts on first
 * visibility, and again on each UpdateEvent received while the page is visible.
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
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.ApplySaledListAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderUpAfterSaledFragment extends Fragment
{

    Context context;
    ApplySaledListAdapter afterSaleAdapter;
    /**
     * Backing list handed to afterSaleAdapter in initView.
     */
    List<Order.AfterSaleList.ListBean> afterSaleList;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * Together with loadedOnce, gates the first load that setUserVisibleHint triggers.
     */
    private boolean lazyLoadEnabled;
    private boolean loadedOnce;
    /**
     * Page sent with each request, counted from 1; reset to 1 before a full reload.
     */
    int page;
    private int selectedPosition;

    public StoreOrderUpAfterSaledFragment()
    {
        page = 1;
        selectedPosition = -1;
        lazyLoadEnabled = true;
        loadedOnce = false;
        afterSaleList = new ArrayList<>();
    }

    private void initView()
    {
        // Runs after binding in onCreateView, because it uses the bound views and the context
        // field set there.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Gaps of thickness 30 go above the first row, between rows and below the last row.
        recyclerView.addItemDecoration((new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)).color("#f1f1f1").lastLineVisible(true).firstLineVisible(true).thickness(30).create());
        afterSaleAdapter = new ApplySaledListAdapter(afterSaleList);
        // The loading view stays up from view creation until something else changes the status
        // view.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderAfterSaleRetryListener(this));
        afterSaleAdapter.setOnLoadMoreListener(new OrderAfterSaleLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(afterSaleAdapter);
        recyclerView.addOnItemTouchListener(new OrderAfterSaleItemClickListener(this));
        recyclerView.addOnItemTouchListener(new AfterSaleItemClickListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new AfterSalePtrHandler(this));
    }

    public static StoreOrderUpAfterSaledFragment newInstance()
    {
        StoreOrderUpAfterSaledFragment storeorderupaftersaledfragment = new StoreOrderUpAfterSaledFragment();
        return storeorderupaftersaledfragment;
    }

    /**
     * Reads the token through the context field, which onCreateView sets.
     */
    final void loadAfterSales()
    {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=store&a=return_list").params("token", UserSession.getInstance(context).getToken()).params("page", page).params("pagesize", 15).execute(new AfterSaleOrderCallback(this));
    }

    /**
     * Stops whichever indicator is running, pull-to-refresh or adapter load-more, so it can be
     * called after any response.
     */
    final void finishLoading()
    {
        if (ptrFrame.isRefreshing())
        {
            ptrFrame.refreshComplete();
        }
        if (afterSaleAdapter.isLoading())
        {
            afterSaleAdapter.loadMoreComplete();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
    {
        // Inflated without a parent, so no layout params from a container are applied.
        rootView = layoutinflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroy, so UpdateEvents reach message in between.
        EventBus.getDefault().register(this);
        context = rootView.getContext();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        // Loads page 1 only while lazy loading is on, the page is visible and loadedOnce is false.
        if (lazyLoadEnabled && getUserVisibleHint() && !loadedOnce)
        {
            page = 1;
            loadAfterSales();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(Events.UpdateEvent updateevent)
    {
        // Every UpdateEvent reloads from page 1, but only on the visible page; hidden pages keep
        // their current list.
        if (getUserVisibleHint())
        {
            page = 1;
            loadAfterSales();
        }
    }
}
