/*
 * Loads the user's info once on creation and turns taps on the account rows into navigation. Most
 * rows open MoneyDetailActivity with an integer flag that selects the detail list. Recharge opens
 * RechargeActivity directly. Bank card and withdraw first check realName and idNumber.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;

public class TreasureActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.btnRechage)
    Button btnRechage;
    @BindView(R.id.txBankCard)
    TextView txBankCard;
    @BindView(R.id.txWithdraw)
    TextView txWithdraw;
    @BindView(R.id.txBigBao)
    TextView txBigBao;
    @BindView(R.id.txIntegral)
    TextView txIntegral;
    @BindView(R.id.txFuXiaoQuan)
    TextView txFuXiaoQuan;
    @BindView(R.id.txSmallBao)
    TextView txSmallBao;
    @BindView(R.id.layLoveQuan)
    RelativeLayout layLoveQuan;
    @BindView(R.id.layUpQuan)
    RelativeLayout layUpQuan;
    /**
     * Both stay "" until userinfo returns status "y". Until then, bank card and withdraw send the
     * user to AuthonrityActivity.
     */
    String realName = "";
    String idNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure);
        // Binding precedes initView, which uses toolbar, title and txfunc.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.setText("我的财富");
        // txfunc is reused as a "明细" text action; its click opens MoneyDetailActivity with flag 2.
        txfunc.setText("明细");

        loadUserInfo();
    }

    private void loadUserInfo() {
        // TreasureUserInfoCallback receives this activity and handles the response. The screen
        // accepts taps before the response arrives.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new TreasureUserInfoCallback(this));
    }

    /**
     * Ten ids share this handler, and txPower is listened to but has no field in this class. Each
     * detail entry passes a different flag from 1 to 7 to MoneyDetailActivity.
     */
    @OnClick({R.id.txfunc, R.id.btnRechage, R.id.txBankCard, R.id.txWithdraw, R.id.txIntegral, R.id.txBigBao, R.id.txPower, R.id.txFuXiaoQuan, R.id.layLoveQuan, R.id.layUpQuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txfunc:
                Intent intent = new Intent(this, MoneyDetailActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            case R.id.txFuXiaoQuan:
                Intent intent2 = new Intent(this, MoneyDetailActivity.class);
                intent2.putExtra("flag", 4);//代表复消券的明细
                startActivity(intent2);
                break;
            case R.id.btnRechage:
                // Recharge needs no identity check.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.txBankCard:  //银行卡
                // Both values must be non-empty; if either is empty, the toast shows and
                // AuthonrityActivity opens instead.
                if ("".equals(realName) || "".equals(idNumber)) {
                    ToastUtils.showShort("请先认证个人信息");
                    startActivity(new Intent(this, AuthonrityActivity.class));
                } else {
                    startActivity(new Intent(this, BankCardInfoActivity.class));
                }
                break;
            case R.id.txWithdraw:  //提现
                // Same check as the bank card row; on success the withdraw screen opens with
                // FLAG_XIAOBAO.
                if ("".equals(realName) || "".equals(idNumber)) {
                    ToastUtils.showShort("请先认证个人信息");
                    startActivity(new Intent(this, AuthonrityActivity.class));
                } else {
                    Intent intent3 = new Intent(this, WithdrawMoneyActivity.class);
                    intent3.putExtra("flag", WithdrawMoneyActivity.FLAG_XIAOBAO);
                    startActivity(intent3);
                }
                break;
            case R.id.txIntegral:
                Intent intent4 = new Intent(this, MoneyDetailActivity.class);
                intent4.putExtra("flag", 1);//代表积分的明细
                startActivity(intent4);
                break;
            case R.id.txBigBao:
                Intent intent5 = new Intent(this, MoneyDetailActivity.class);
                intent5.putExtra("flag", 3);//代表大包的明细
                startActivity(intent5);
                break;
            // txPower has no field here, only the binding's listener; clicking it opens the detail
            // list with flag 7.
            case R.id.txPower:
                Intent intent6 = new Intent(this, MoneyDetailActivity.class);
                intent6.putExtra("flag", 7);
                startActivity(intent6);
                break;
            case R.id.layLoveQuan:
                Intent intent7 = new Intent(this, MoneyDetailActivity.class);
                intent7.putExtra("flag", 5);//代表爱心券的明细
                startActivity(intent7);
                break;
            case R.id.layUpQuan:
                Intent intent8 = new Intent(this, MoneyDetailActivity.class);
                intent8.putExtra("flag", 6);//代表上升券的明细
                startActivity(intent8);
                break;
        }
    }
}
