/*
 * Lists the user's reviews in pages. onCreate wires the toolbar, a RecyclerView and
 * MyCommentAdapter over commentList, registers the row-click, load-more and pull-to-refresh
 * handlers, shows the loading view and requests the current page. loadComments posts the token,
 * page and a page size of 15 to CommentListCallback. completeLoading ends whichever refresh or
 * load-more is still running.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.MyCommentAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价: the reviews the user wrote, 15 a page, pull to refresh; a review's goods row opens the
 * goods.
 */
public class CommentActivity extends AppCompatActivity {
    MultipleStatusView statusview;
    PtrClassicFrameLayout ptrFrame;
    RecyclerView recyclerView;
    /**
     * Starts at 1 and is read by loadComments when it is called, so a handler must set it before
     * calling.
     */
    int page = 1;
    List<Store.CommentList.ListBean> commentList = new ArrayList<>();
    MyCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CommentBackListener(this));
        ((TextView) findViewById(R.id.title)).setText("我的评价");
        statusview = findViewById(R.id.statusview);
        ptrFrame = findViewById(R.id.ptr_frame);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCommentAdapter(commentList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new CommentItemClickListener(this));
        // Passing the RecyclerView lets the adapter fire load-more when the list scrolls near its
        // end.
        adapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), recyclerView);
        ptrFrame.setPtrHandler(new CommentRefreshHandler(this));
        statusview.showLoading();
        loadComments();
    }

    final void loadComments() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=my_comment")
                .params("token", UserSession.getInstance(this).getToken())
                .params("page", page)
                .params("pagesize", 15)
                .execute(new CommentListCallback(this));
    }

    final void completeLoading() {
        // Each check avoids ending a refresh or load-more that is not running, so one method can
        // close either kind after a reply.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
