/*
 * Shows store statistics: after binding its views, it sets up toolbar back navigation and
 * immediately posts the session token to the store_count endpoint. The status view is put into its
 * loading state before the request, and DatasCallback receives the response for the bound total
 * and yesterday counters.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

public class StoreDatasActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txTotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.txYesMoney)
    TextView txYesMoney;
    @BindView(R.id.txTotalOrderNum)
    TextView txTotalOrderNum;
    @BindView(R.id.txYesOrderNum)
    TextView txYesOrderNum;
    @BindView(R.id.txTotalBaoMoney)
    TextView txTotalBaoMoney;
    @BindView(R.id.txTotalBaoNum)
    TextView txTotalBaoNum;
    @BindView(R.id.txTotalSeeNum)
    TextView txTotalSeeNum;
    @BindView(R.id.txYesSeeNum)
    TextView txYesSeeNum;
    @BindView(R.id.txGoodsNumber)
    TextView txGoodsNumber;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_datas);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // DatasBackClickListener handles the toolbar's up arrow.
        toolbar.setNavigationOnClickListener(new DatasBackClickListener(this));
        loadStoreCount();
    }

    private void loadStoreCount() {
        // The loading state is set before the request is sent, so it covers the counters until the
        // callback acts.
        statusview.showLoading();
        // The token is sent as a form parameter, whereas the create-goods screen sends its token
        // inside a JSON body.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=store_count").params("token", UserSession.getInstance(this).getToken())
                .execute(new DatasCallback(this));
    }
}
