/*
 * Fetches this store's reimbursement records page by page and shows them in a list with
 * pull-to-refresh and load-more. onCreate binds the views and calls initView, which sets up the
 * toolbar, the list and its listeners, then sends the first request through loadRecords. The
 * callback and listener classes are each given this activity, and the fields they can reach here
 * are package-private. loadRecords reads page at send time, so page has to hold the wanted page
 * before each call. finishLoading stops whichever indicator is running.
 */
package com.valrizo.rymall.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.MakeOrderRecordAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The consumption reimbursements this store made for its customers, paged; a record still waiting for its service fee opens the payment screen.
 */
public class MakeOrderRecordStoreActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * Built in initView around records, so it displays that same list object.
     */
    MakeOrderRecordAdapter storeAdapter;
    /**
     * Backing list of storeAdapter; change its contents rather than reassigning it, because the
     * adapter keeps this reference.
     */
    List<UserCenter.MakeOrderRecordList.ListBean> records = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1, with 15 rows asked per page.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_red_recyclerview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MakeOrderRecordStoreBackListener(this));
        title.setText("消费报销记录");

        // The loading state shows before the first request is sent.
        statusview.showLoading();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Draws 2-pixel #f1f1f1 dividers between rows, with none above the first row or below the
        // last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this).color("#f1f1f1").lastLineVisible(false)
                .firstLineVisible(false).thickness(2).create());
        storeAdapter = new MakeOrderRecordAdapter(records);
        // Load-more is given the RecyclerView because it has to watch that view's scrolling.
        storeAdapter.setOnLoadMoreListener(new MakeOrderRecordStoreLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(storeAdapter);
        recyclerView.addOnItemTouchListener(new MakeOrderRecordStoreItemClickListener(this));

        // Horizontal drags are ignored, so they do not start a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new MakeOrderRecordStoreRefreshListener(this));
        // The first request goes out while page is still 1.
        loadRecords();
    }

    final void loadRecords() {
        // Posts the session token, page and page size; the response arrives later in
        // MakeOrderRecordStoreCallback.
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=baoxiaolog_sell")
                .params("token", UserSession.getInstance(this).getToken())
                .params("page", page)
                .params("pagesize", 15)
                .execute(new MakeOrderRecordStoreCallback(this));
    }

    // Ends both the pull-to-refresh and the load-more indicators
    final void finishLoading() {
        // Each indicator is completed only if it is running, so the same method serves refresh
        // responses and load-more responses.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (storeAdapter.isLoading()) {
            storeAdapter.loadMoreComplete();
        }
    }
}
