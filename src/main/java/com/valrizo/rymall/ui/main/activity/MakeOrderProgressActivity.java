/*
 * Shows a progress screen: a header of year and month figures with two progress bars, above a list
 * of orders. initView shows the loading state, sets up retry and pull-to-refresh listeners,
 * inflates the header and keeps its text and progress views, attaches the header to
 * MakeOrderProgressAdapter, and then calls loadProgress. loadProgress posts the session token, and
 * MakeOrderCallback receives the reply with this activity, whose package-private header fields and
 * orders list are reachable from this package.
 */
package com.valrizo.rymall.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.MakeOrderProgressAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderProgressActivity extends AppCompatActivity {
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
    MakeOrderProgressAdapter adapter;
    /**
     * Header views, set once in initView and null before it runs.
     */
    TextView yearTotalText;
    TextView yearUseMoneyText;
    TextView yearRemainMoneyText;
    TextView monthTotalText;
    TextView monthUseMoneyText;
    TextView monthRemainMoneyText;
    TextView remarkText;
    ProgressBar yearProgress;
    ProgressBar monthProgress;
    private TextView headerTitle;
    /**
     * The order list handed to the adapter when it is created.
     */
    List<UserCenter.MakeOrderList.ListBean> orders = new ArrayList<>();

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
        toolbar.setNavigationOnClickListener(new MakeOrderBackListener(this));
        title.setText("报销进度");

        // The loading state is shown before the first request is sent.
        statusview.showLoading();
        // Tapping retry in the status view calls MakeOrderRetryListener, which holds this
        // activity.
        statusview.setOnRetryClickListener(new MakeOrderRetryListener(this));


        // Inflated with no parent, so the header is unattached until addHeaderView and the layout
        // attributes on its root are not applied from a parent.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_make_order_progress, null);
        yearTotalText = headerView.findViewById(R.id.txYearTotal);
        yearUseMoneyText = headerView.findViewById(R.id.txYearUseMoney);
        yearRemainMoneyText = headerView.findViewById(R.id.txYearRemainMoney);
        monthTotalText = headerView.findViewById(R.id.txMonthTotal);
        monthUseMoneyText = headerView.findViewById(R.id.txMonthUseMoney);
        monthRemainMoneyText = headerView.findViewById(R.id.txMonthRemainMoney);
        remarkText = headerView.findViewById(R.id.txRemark);
        yearProgress = headerView.findViewById(R.id.proYear);
        monthProgress = headerView.findViewById(R.id.proMonth);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this).color("#f1f1f1").lastLineVisible(false)
                .firstLineVisible(false).thickness(2).create());
        adapter = new MakeOrderProgressAdapter(orders);
        recyclerView.setAdapter(adapter);
        // The header is drawn as the first row, above the orders.
        adapter.addHeaderView(headerView);


        ptrFrame.disableWhenHorizontalMove(true);
        // Pull-to-refresh goes to MakeOrderRefreshListener, which holds this activity.
        ptrFrame.setPtrHandler(new MakeOrderRefreshListener(this));
        loadProgress();
    }


    /**
     * One request with only the token and no paging parameters; package-private so the listeners
     * and callback can call it again.
     */
    final void loadProgress() {

        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=baoxiao_count")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new MakeOrderCallback(this));
    }
}
