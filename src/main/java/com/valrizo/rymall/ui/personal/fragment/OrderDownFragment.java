/*
 * Shows a pull-to-refresh list in a shared recycler layout and pages through it with a counter
 * that starts at 1. A pull-down refresh, handled by OrderDownPtrHandler, resets the counter to 1,
 * and reaching the end of the list increments it; both paths then call loadData. When the fragment
 * becomes the visible pager page while hasLoaded is false, setUserVisibleHint also resets the
 * counter and loads.
 */
package com.valrizo.rymall.ui.personal.fragment;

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
import com.valrizo.rymall.ui.personal.adapter.OrderDownAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderDownFragment extends Fragment {
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    
    private View rootView;
    private Context context;
    
    
    private SharedPreferences sp;
    private String token;
    /**
     * Page number for the next load. It is package-private so OrderDownPtrHandler can reset it to
     * 1 when a refresh starts.
     */
    int page = 1;
    
    private OrderDownAdapter adapter;
    
    private List<String> items = new ArrayList<>();
    private int selectedIndex = -1;
    
    private boolean lazyLoadEnabled = true;
    private boolean hasLoaded = false;
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this as the user moves between pages. Each time this page becomes
        // visible while hasLoaded is false, the list restarts from page 1.
        if (lazyLoadEnabled && getUserVisibleHint() && !hasLoaded) {
            page = 1;
            loadData();
        }
    }
    
    public static OrderDownFragment newInstance() {
        OrderDownFragment fragment = new OrderDownFragment();
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);//使用通用界面
        ButterKnife.bind(this, rootView);
        
        context = rootView.getContext();
        
        initView();
        return rootView;
    }
    
    private void initView() {
        
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Dividers of thickness 2 are drawn only between rows, with none above the first row or
        // below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).color("#f1f1f1").thickness(2).lastLineVisible(false).firstLineVisible(false).create());
        
        // The adapter starts with whatever AppConfig.shopNameList(10) returns, so the list has
        // rows before loadData has run.
        adapter = new OrderDownAdapter(AppConfig.shopNameList(10));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before loadData so the load sees the new number.
                // loadMoreEnd then tells the adapter that no further pages follow, which stops the
                // footer from requesting more.
                page++;
                loadData();
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        
        recyclerView.setAdapter(adapter);
        
        // Horizontal drags are ignored by the pull frame, so they can reach a parent such as a
        // pager instead of starting a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderDownPtrHandler(this));
        
        
    }
    
    
    /**
     * Called after page is set, from the visibility hint, load-more and the refresh handler, so
     * page tells it which page to fetch.
     */
    final void loadData() {
    
    
    }
}
