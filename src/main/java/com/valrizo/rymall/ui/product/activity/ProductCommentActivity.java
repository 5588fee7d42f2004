/*
 * Shows the reviews of one goods item in a pageable list. onCreate binds the views, reads goods_id
 * from the starting intent, wires the adapter's load-more listener and a pull-to-refresh handler,
 * then shows the loading state and asks for the first page. Each request posts goods_id, the
 * current page and a page size of 15 to the goods-comment endpoint, and hands the reply to a
 * callback object that holds this activity. refreshComplete stops whichever progress indicator,
 * pull-to-refresh or load-more, is running when a reply ends.
 */
package com.valrizo.rymall.ui.product.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.ApiUrls;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.product.adapter.CommentAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */
public class ProductCommentActivity extends AppCompatActivity {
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

    CommentAdapter commentAdapter;
    List<Store.CommentList.ListBean> comments = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 1 and each load-more raises it by one
     * before asking, so after three load-mores page 4 is requested.
     */
    int page = 1;
    private String goods_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ProductCommentBackListener(this));
        title.setText("商品评价");

        // getStringExtra gives null when the intent carries no goods_id, replacing the empty
        // default.
        goods_id = getIntent().getStringExtra("goods_id");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadComments();
            }
        }, recyclerView);
        ptrFrame.setPtrHandler(new ProductCommentRefreshHandler(this));

        statusview.showLoading();
        loadComments();
    }

    private void loadComments() {
        OkGo.post(ApiUrls.goodsComment)
                .params("goods_id", goods_id)
                .params("page", page)
                .params("pagesize", 15)
                .execute(new ProductCommentLoadCallback(this));
    }

    /**
     * Each check guards its stop call, so only the indicator that is actually running is stopped.
     */
    final void refreshComplete() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (commentAdapter.isLoading()) {
            commentAdapter.loadMoreComplete();
        }
    }
}
