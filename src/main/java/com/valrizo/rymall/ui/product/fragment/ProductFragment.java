/*
 * Paged two-column product grid for one category. Loading starts from setUserVisibleHint, filters
 * arrive as SortEntry events, and each trigger resets page to 1 and posts getGoodslist with the
 * current filters. The request callback and the load-more, retry and item-click listeners all
 * receive this fragment and share adapter, dataList, page and statusview. newInstance stores its
 * values in plain fields, not an arguments bundle.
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
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.adapter.ProductAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品列表fragment
 */
public class ProductFragment extends Fragment {
    private String categoryId;
    private String token;
    ProductAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private View rootView;
    Context context;
    //页码
    int page = 1;
    private boolean autoLoad = true;//是否自动加载
    private boolean loaded = false;//是否已经加载过首页

    private String sort;
    private String keyword;
    private String minPrice;
    private String maxPrice;

    /**
     * categoryId is sent as pid and token as token in every request.
     */
    public static ProductFragment newInstance(String categoryId, String token) {
        ProductFragment fragment = new ProductFragment();
        fragment.categoryId = categoryId;
        fragment.token = token;
        return fragment;
    }

    /**
     * Backing list passed to ProductAdapter in initView; the request callback and other helpers
     * receive this fragment and share dataList through it.
     */
    List<Product.ProductList.ListBean> dataList = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each load triggered by visibility asks for page 1, whatever page was reached earlier.
        if (autoLoad && getUserVisibleHint() && !loaded) {
            page = 1;
            requestData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root element's layout_ params.
        rootView = inflater.inflate(R.layout.view_recyclerview_norefresh, null);
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        // SortEntry events reach onMessageEvent only while registered; the matching unregister is
        // in onDestroy.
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
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ProductRetryClickListener(this));

        // Two columns, with 2-pixel #f1f1f1 lines on all four sides of every cell, outer edges
        // included.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerView.ItemDecoration decoration = new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)
                .color("#f1f1f1")
                .thickness(2)
                .gridBottomVisible(true)
                .gridTopVisible(true)
                .gridLeftVisible(true)
                .gridRightVisible(true)
                .create();
        recyclerView.addItemDecoration(decoration);
        // With focus disabled, the grid does not take focus from the other views on screen.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        adapter = new ProductAdapter(dataList, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new ProductItemClickListener(this));

        // Load-more is bound to this recyclerView, and stopLoadMore later completes that same
        // loading state.
        adapter.setOnLoadMoreListener(new ProductLoadMoreListener(this), recyclerView);
    }

    final void requestData() {
        // pagesize is fixed at 15, page is read when the call is made, and the price, sort and
        // keyword fields stay null until an event sets them.
        PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getGoodslist")
                .params("token", token)
                .params("pid", categoryId)
                .params("pagesize", 15)
                .params("page", page)
                .params("min_price", minPrice)
                .params("max_price", maxPrice)
                .params("sort", sort)
                .params("keyword", keyword);
        request.execute(new ProductRequestCallback(this));
    }

    final void stopLoadMore(){
        // The guard makes stopLoadMore a no-op when no load-more is in progress.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.SortEntry data) {
        // Only one filter changes per event: a non-empty sort wins, then a non-empty keyword,
        // otherwise both prices are replaced. So a drawer event with an empty bound clears that
        // bound, and a null sort still counts as non-empty.
        if(!"".equals(data.sort)){
            sort = data.sort;
        }else if(!"".equals(data.keyword)){
            keyword = data.keyword;
        }else{
            minPrice = data.minPrice;//最小价格
            maxPrice = data.maxPrice;//最大价格
        }
        // A page that is not visible keeps the new filter and sends it with its next
        // visibility-triggered request.
        if (getUserVisibleHint()) {//如果是当前页
            page = 1;
            requestData();
        }
    }
}
