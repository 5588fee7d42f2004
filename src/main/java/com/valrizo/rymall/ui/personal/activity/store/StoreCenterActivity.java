/*
 * Runs the merchant centre screen: it binds the layout's views, sets up the toolbar, posts the
 * saved session token to the user-info endpoint and sends each tapped entry to its own screen.
 * onCreate must run setContentView, then ButterKnife.bind, then initView, because the binding
 * looks views up in the inflated window and initView reads the bound toolbar and title. The
 * network reply goes to a UserInfoCallback built with this activity. onViewClicked passes user_id
 * on to the store and store-manager screens.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.activity.RechargeActivity;
import com.valrizo.rymall.ui.personal.activity.WithdrawMoneyActivity;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.lzy.okgo.OkGo;

/**
 * 商家中心
 */

public class StoreCenterActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txBigMoney)
    TextView txBigMoney;
    @BindView(R.id.btnWithdraw)
    Button btnWithdraw;
    @BindView(R.id.btnRechage)
    Button btnRechage;
    @BindView(R.id.txTodayMoney)
    TextView txTodayMoney;
    @BindView(R.id.txYesterdayMoney)
    TextView txYesterdayMoney;
    @BindView(R.id.txYesterdayNum)
    TextView txYesterdayNum;
    @BindView(R.id.txTodayNum)
    TextView txTodayNum;
    @BindView(R.id.txGoodsManager)
    TextView txGoodsManager;
    @BindView(R.id.txStoreManager)
    TextView txStoreManager;
    @BindView(R.id.txOrderManager)
    TextView txOrderManager;
    @BindView(R.id.txHelpCenter)
    TextView txHelpCenter;
    @BindView(R.id.txDatas)
    TextView txDatas;
    @BindView(R.id.txGoodsComment)
    TextView txGoodsComment;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    /**
     * No line in this class assigns user_id, so until code holding this activity sets it, the
     * store and store-manager screens receive a null "store_id" or "user_id" extra.
     */
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // setSupportActionBar has to come first: getSupportActionBar on the next lines returns the
        // toolbar only after this call and would be null without it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏自带的标题
        // The back-arrow listener is given this activity, so it can act on the screen when the
        // arrow is tapped.
        toolbar.setNavigationOnClickListener(new StoreCenterToolbarBackListener(this));
        // The layout title is blanked, so the screen shows no heading text at all.
        title.setText("");//标题置空
        // Fires as soon as the views are ready, so the request is sent every time the screen is
        // created, including after rotation.
        loadUserInfo();
    }


    //加载会员信息
    private void loadUserInfo() {
        // The token is posted as a form field; the asynchronous reply is handled by
        // UserInfoCallback, which receives this activity.
        OkGo
                .post("https://api.mall.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new UserInfoCallback(this));
    }


    /**
     * The listed ids each get a debounced click listener in the generated binding, and all of them
     * forward to this one method. The clicked view's id then picks the screen to open.
     */
    @OnClick({R.id.txfunc, R.id.btnWithdraw, R.id.btnRechage, R.id.txGoodsManager, R.id.txStoreManager, R.id.txOrderManager, R.id.txHelpCenter, R.id.txDatas, R.id.txGoodsComment, R.id.btnAdd})
    public void onViewClicked(View view) {
        Intent intent;
        // An id not listed in any case opens nothing.
        switch (view.getId()) {
            case R.id.txfunc:   //店铺
                intent = new Intent(this, StoreDetailActivity.class);
                intent.putExtra("store_id", user_id);
                startActivity(intent);
                break;
            case R.id.btnWithdraw:  //提现
                intent = new Intent(this, WithdrawMoneyActivity.class);
                // WithdrawMoneyActivity.FLAG_DABAO is passed as the "flag" extra, so the withdraw
                // screen knows which flow it was opened for; recharge sends no extra.
                intent.putExtra("flag", WithdrawMoneyActivity.FLAG_DABAO);
                startActivity(intent);
                break;
            case R.id.btnRechage:   //充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.txGoodsManager:   //商品管理
                startActivity(new Intent(this, GoodsManagerActivity.class));
                break;
            case R.id.txStoreManager:   //店铺管理
                intent = new Intent(this, StoreManagerActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.txOrderManager:   //订单管理
                startActivity(new Intent(this, StoreOrderActivity.class));
                break;
            case R.id.txHelpCenter: //帮助中心
                startActivity(new Intent(this, StoreHelpCenterActivity.class));
                break;
            case R.id.txDatas:  //商家资料
                startActivity(new Intent(this, StoreDatasActivity.class));
                break;
            case R.id.txGoodsComment:   //商品评价
                startActivity(new Intent(this, StoreCommentActivity.class));
                break;
            case R.id.btnAdd:   //新增产品
                startActivity(new Intent(this, StoreCreateGoodsActivity.class));
                break;
        }
    }
}
