package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

/**
 * Top-up screen: the account to top up (rbSmall 铜 / rbBig 银), the amount and the pay button. On
 * opening it reads the user's bank card (RechargeBankCallback). The pay button (RechargePayListener)
 * makes a top-up order that is paid on PayWayActivity (VipCardOrderCallback).
 */
public class RechargeActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rbSmall)
    RadioButton rbSmall;
    @BindView(R.id.rbBig)
    RadioButton rbBig;
    @BindView(R.id.editMoney)
    EditText editMoney;
    @BindView(R.id.btnPay)
    Button btnPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RechargeBackListener(this));
        title.setText("充值");
        btnPay.setOnClickListener(new RechargePayListener(this));
        loadBankCard();
    }

    // account_type 2 tops up 铜, 3 银, as the ledger counts them.
    final void recharge(String money) {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=recharge")
                .params("token", UserSession.getInstance(this).getToken())
                .params("account_type", rbBig.isChecked() ? 3 : 2)
                .params("money", money)
                .execute(new VipCardOrderCallback(this, this));
    }

    private void loadBankCard() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new RechargeBankCallback(this));
    }
}
