/*
 * Category tab fragment that shows categories in a four-column grid backed by sortList. The
 * categories are fetched once, the first time a visible hint arrives after the view exists. A
 * search keyword received over EventBus is mirrored into the search bar, and tapping the bar opens
 * SearchActivity. The response is handled by SortsCallback, and item taps by
 * SortsItemClickListener; both are given this fragment.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.adapter.SortAdapter;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类
 */
public class SortsFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SortAdapter adapter;
    @BindView(R.id.txKeyWords)
    TextView txKeyWords;
    Context context;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    /**
     * Together with dataRequested, this gates the one-time load: the view must exist and no
     * request may have been sent yet.
     */
    private boolean viewCreated = false;
    private boolean dataRequested = false;
    List<Home.SortList.Data> sortList = new ArrayList<>();
    Unbinder binder;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The load starts only from a visibility change that arrives after onCreateView.
        // dataRequested is set before the call, so later visibility toggles do not fetch again.
        if (viewCreated && getUserVisibleHint() && !dataRequested) {
            dataRequested = true;
            loadCategories();
        }
    }

    public static SortsFragment newInstance() {
        return new SortsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_sorts, container, false);
        // This only marks the view as ready. The load itself is started from setUserVisibleHint,
        // never from this method.
        viewCreated = true;
        binder = ButterKnife.bind(this, contentView);
        // The fragment is registered here and unregistered in onDestroyView, so events arrive only
        // while the views are bound. EventBus throws if a subscriber registers twice without
        // unregistering in between.
        EventBus.getDefault().register(this);
        context = contentView.getContext();
        initView();
        return contentView;
    }

    private void initView() {
        // Four categories per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).
                color("#f1f1f1").
                thickness(2).
                create());
        // The adapter wraps sortList itself, so changes to that list appear after the adapter is
        // notified.
        adapter = new SortAdapter(sortList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SortsItemClickListener(this));

    }


    /*
     *获取分类信息
     */
    private void loadCategories() {
        // With this cache mode, OkGo delivers any response cached under the key cate first and
        // then still requests the network, so the callback can see a cached result before the
        // fresh one.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", 0)
                .cacheMode(com.lzy.okgo.cache.CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("cate")
                .execute(new SortsCallback(this));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.FlagItem event) {
        // Only events with flag 1 update the keyword text; all other events are ignored.
        if (event.flag == 1) {
            txKeyWords.setText(event.key);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering happens before unbind, so no event handler can touch txKeyWords after it
        // is nulled.
        EventBus.getDefault().unregister(this);
        binder.unbind();
    }

    @OnClick(R.id.layout_search)
    public void onViewClicked() {
        Intent intent = new Intent(context, SearchActivity.class);
        // The search screen is opened with the extra source set to 0.
        intent.putExtra("source", 0);
        startActivity(intent);

    }
}
