/*
 * Lists the merchant's received comments in a pull-to-refresh, load-more RecyclerView. Every list
 * request goes through loadComments, which posts the session token, the current page and a fixed
 * page size of 15 to the comment endpoint; the reply goes to a CommentListCallback built with this
 * activity. The comments list is the same instance handed to the adapter, and page is the cursor
 * that the refresh, load-more and retry helpers change before reloading. stopRefreshAndLoading
 * ends whichever indicator is running. A ReloadEvent posted on the EventBus resets to page 1 and
 * reloads.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events.ReloadEvent;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.StoreCommentAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家评价
 */

public class StoreCommentActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    StoreCommentAdapter adapter;
    /**
     * One-based page cursor sent with every request; it starts at 1 for the first load.
     */
    int page = 1;
    /**
     * The adapter is built around this exact list, so callers that change it must then notify the
     * adapter to show the change.
     */
    List<Store.CommentList.ListBean> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview);
        ButterKnife.bind(this);
        // Registration needs at least one @Subscribe method, here onMessageEvent; it is undone in
        // onDestroy so the bus stops holding this activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏自带的标题
        toolbar.setNavigationOnClickListener(new StoreCommentBackListener(this));
        title.setText("我的评价");
        // The loading state is shown before the first request; the retry listener set next is
        // given this activity so it can reload.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new StoreCommentRefreshListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // A 30-unit band in #f1f1f1 separates rows, with none above the first row or below the
        // last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness(30)
                .create());
        adapter = new StoreCommentAdapter(comments);
        // Load-more is tied to this recyclerView and triggers through a listener given this
        // activity.
        adapter.setOnLoadMoreListener(new StoreCommentLoadMoreListener(this),recyclerView);
        recyclerView.setAdapter(adapter);
        // Two separate touch listeners are added; each receives this activity and handles its own
        // kind of tap on a row.
        recyclerView.addOnItemTouchListener(new CommentItemClickListener(this));
        recyclerView.addOnItemTouchListener(new CommentProductClickListener(this));
        // Horizontal swipes inside the list do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new CommentRefreshHandler(this));
        loadComments();
    }

    //加载评价列表
    final void loadComments() {
        // The request carries the current value of page, so callers set page before calling; for
        // example, a ReloadEvent sets it to 1 and the request asks for the first 15 comments.
        OkGo
                .post("https://api.mall.example/index.php?m=jason&c=Store&a=getComment")
                .params("token", UserSession.getInstance(this).getToken())
                .params("page", page)
                .params("pagesize", 15)
                .execute(new CommentListCallback(this));
    }

    /**
     * Checks each indicator before completing it, so it can be called after any response or error
     * whether the request came from a pull, a load-more or the first load.
     */
    final void stopRefreshAndLoading() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()){
            adapter.loadMoreComplete();
        }
    }

    /**
     * Runs on the main thread, so the reset and request start from the UI thread no matter which
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent reloadEvent) {
        page = 1;
        loadComments();
    }

}
