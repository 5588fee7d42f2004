/*
 * Paged two-column grid of one store's goods. The first time the page becomes visible it sets
 * loaded and fetches page 1 from getStoreGoodsList, sending the status string from newInstance as
 * the sort order. Keyword searches arrive as SortData.FlagItem events with flag 3. The request
 * callback and the load-more, retry and item-click helpers all receive this fragment and share
 * page, dataList, adapter and statusview.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.decoration.ItemSpacingDecoration;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.adapter.StoreProductAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreIndexFragment extends Fragment {
    private String store_id;
    private String status;
    StoreProductAdapter adapter;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView recyclerView;
    Context context;
    private View rootView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    //页码
    int page = 1;
    private boolean autoLoad = true;//是否自动加载
    private boolean loaded = false;//是否已经加载过首页

    private String keyword;

    public static StoreIndexFragment newInstance(String store_id, String status) {
        StoreIndexFragment instance = new StoreIndexFragment();
        instance.status = status;
        instance.store_id = store_id;
        return instance;
    }

    List<Product.ProductList.ListBean> dataList = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loaded is set here, so becoming visible again does not refetch; later loads come only
        // from keyword events or other callers of requestData.
        if (autoLoad && getUserVisibleHint() && !loaded) {
            page = 1;
            loaded = true;
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_sticky_recyclerview, null);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // The context comes from the host through getContext(), not from rootView.
        context = getContext();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling lets the grid share scroll movement with a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(context));

        adapter = new StoreProductAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new StoreItemClickListener(this));
        adapter.setOnLoadMoreListener(new StoreLoadMoreListener(this), recyclerView);
        // The loading state appears as soon as the view is built; the retry listener receives this
        // fragment.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new StoreRetryClickListener(this));
    }

    /**
     * 专营店内搜索需要的参数
     */
    final void requestData() {
        // status is sent as sort and never changes after newInstance; pagesize is 15, and keyword
        // stays null until the first search event.
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getStoreGoodsList")
                .params("id", store_id)
                .params("pagesize", 15)
                .params("page", page)
                .params("sort", status)
                .params("keyword", keyword);
        request.execute(new StoreRequestCallback(this));
    }

    final void stopLoadMore() {
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops keyword events once the view is gone, even while the
        // fragment instance remains.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.FlagItem event) {
        // Other flags are ignored, and the refetch runs even when the page is not visible; key
        // "tea" sets keyword "tea", resets page to 1 and requests again.
        if (event.flag == 3) {//关键字搜索
            keyword = event.key;
            page = 1;
            requestData();
        }
    }
}
