/*
 * Screen for buying energy points with one of two balances. initView sets the title, the back
 * arrow, the pay button and the two checkboxes' listeners, then loadUserInfo posts the token and
 * passes the reply to RechargePowerBalanceCallback. Once a password is entered, buyEnergy posts
 * money as num, flag as type and the password, and RechargePurchaseCallback handles the result.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

public class RechargePowerActivity extends AppCompatActivity implements PasswordInputDialog.PasswordInputCallback {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.editMoney)
    EditText editMoney;
    @BindView(R.id.txYinMoney)
    TextView txYinMoney;
    @BindView(R.id.checkYin)
    CheckBox checkYin;
    @BindView(R.id.checkTong)
    CheckBox checkTong;
    @BindView(R.id.txTongMoney)
    TextView txTongMoney;
    /**
     * Sent as num when the password arrives; it starts null.
     */
    String money;
    /**
     * Sent as type in buyEnergy; its start value 1 equals TYPE_YIN.
     */
    int flag = 1;
    private static final int TYPE_YIN = 1;
    private static final int TYPE_TONG = 2;
    /**
     * Set by onPasswordEntered right before buyEnergy reads it.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_power);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RechargePowerBackListener(this));
        title.setText("购买能量值");
        btnPay.setOnClickListener(new RechargePowerConfirmListener(this));
        checkTong.setOnCheckedChangeListener(new RechargeYinCheckListener(this));
        checkYin.setOnCheckedChangeListener(new RechargeTongCheckListener(this));
        // Runs on every creation of the screen, so the balances are fetched again each time it
        // opens.
        loadUserInfo();
    }

    private void loadUserInfo() {
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=userinfo")
                .params("token", UserSession.get(this).getToken())
                .execute(new RechargePowerBalanceCallback(this));
    }

    private void buyEnergy(String num) {
        // Reads flag and password at call time, so both must hold the chosen type and the entered
        // password before this call.
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=nengliang_buy")
                .params("token", UserSession.get(this).getToken())
                .params("num", num)
                .params("type", flag)
                .params("password", password)
                .execute(new RechargePurchaseCallback(this));
    }


    // 获得输入的密码
    @Override
    public void onPasswordEntered(String password) {
        // The password is stored before buyEnergy runs, because buyEnergy reads the field, not
        // this parameter.
        this.password = password;
        buyEnergy(money);
    }
}
