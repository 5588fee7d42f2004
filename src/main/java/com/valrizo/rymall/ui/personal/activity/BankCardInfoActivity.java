/*
 * Screen built around the user's bank card details. It requests the user info endpoint with the
 * session token on every onResume, and again whenever a HideEvent arrives through EventBus on the
 * main thread. The EventBus registration in initView is matched by an unregister in onDestroy.
 * Tapping txfunc opens BankCardActivity in edit mode.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events.HideEvent;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardInfoActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_Type)
    TextView txType;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.tx_BankCardNumber)
    TextView txBankCardNumber;
    @BindView(R.id.textTips)
    TextView textTips;
    @BindView(R.id.txfunc)
    TextView txfunc;

    private SharedPreferences sp;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_info);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new BankCardInfoBackListener(this));

        title.setText("我的银行卡");
        txfunc.setText("更换银行卡");
        txfunc.setTextColor(getResources().getColor(R.color.colorRed));

        // Registered once for each activity instance. The matching unregister in onDestroy stops
        // events from reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume also fetches fresh data after the user comes back from
        // BankCardActivity.
        loadBankCardInfo();

        super.onResume();
    }

    /**
     * Each HideEvent sends another request, so several events lead to several requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(HideEvent hideEvent) {
        loadBankCardInfo();
    }

    private void loadBankCardInfo() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token",UserSession.getInstance(this).getToken())
                .execute(new BankCardInfoCallback(this));

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.txfunc)
    public void onViewClicked() {
        Intent intent = new Intent(this, BankCardActivity.class);
        // FLAG_EDIT makes BankCardActivity show its edit title.
        intent.putExtra("flag", BankCardActivity.FLAG_EDIT);
        startActivity(intent);
    }
}
