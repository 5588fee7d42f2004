/*
 * Lists the user's invite records in a paged list with pull-to-refresh. initView sets up the
 * toolbar and title, builds the RecyclerView with an InviteRecordAdapter over inviteRecords,
 * attaches the refresh and load-more listeners, and then requests the first page.
 * loadInviteRecords posts the current page, a page size of 15 and the session token, and
 * InviteRecordCallback handles the reply. finishRefreshAndLoad stops whichever progress indicator
 * is running.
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
import com.valrizo.rymall.ui.main.adapter.InviteRecordAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordActivity extends AppCompatActivity {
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
    /**
     * This list is handed to the adapter when it is created in initView.
     */
    List<UserCenter.InviteRecordList.ListBean> inviteRecords = new ArrayList<>();
    InviteRecordAdapter adapter;

    /**
     * The page number sent with each request; it starts at 1, and nothing in this class changes
     * it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new InviteRecordBackListener(this));

        title.setText("邀请列表");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Adds a thin divider between rows, with no line above the first row or below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this).color("#f1f1f1").lastLineVisible(false)
                .firstLineVisible(false).thickness(2).create());
        adapter = new InviteRecordAdapter(inviteRecords);
        recyclerView.setAdapter(adapter);


        // Horizontal drags do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new InviteRecordRefreshListener(this));
        // Load-more is bound to this RecyclerView, so scrolling to the end fires the listener.
        adapter.setOnLoadMoreListener(new InviteRecordLoadMoreListener(this), recyclerView);

        loadInviteRecords();
    }


     /**
      * Package-private so the listeners and callback in this package can trigger a reload.
      */
     final void loadInviteRecords() {

        // The page size is fixed at 15, and the page comes from the field.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=invitelog")
                .params("page", page).params("pagesize", 15)
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new InviteRecordCallback(this));

    }
    /**
     * Can be called after either a refresh or a load-more, because each indicator is stopped only
     * if it is active.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
