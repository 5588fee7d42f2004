/*
 * Runs a withdrawal screen for two balance kinds, chosen by the "flag" intent extra. That flag
 * picks the rate and tip text on create, and the endpoint at submit time. User info is
 * re-requested on every resume. Card and recharge taps open other screens. Submitting is two-step:
 * the password dialog calls `onPasswordEntered`, which stores the PIN and then posts `money`, the
 * PIN and the token to the chosen endpoint.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

public class WithdrawMoneyActivity extends AppCompatActivity implements PasswordInputDialog.PasswordInputCallback {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_TotalMoney)
    TextView tx_TotalMoney;
    @BindView(R.id.edit_Money)
    EditText editMoney;
    @BindView(R.id.lay_HaveCard)
    RelativeLayout layHaveCard;
    @BindView(R.id.tx_Tips)
    TextView tx_Tips;
    @BindView(R.id.txBuy)
    TextView txBuy;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.lay_NoHaveCard)
    RelativeLayout layNoHaveCard;
    @BindView(R.id.tx_WithdrawTips)
    TextView txWithdrawTips;
    @BindView(R.id.btn_OK)
    Button btnOK;
    @BindView(R.id.txPower)
    TextView txPower;
    @BindView(R.id.txTips)
    TextView txTips;
    /**
     * Stays "0" until a user info reply sets it.
     */
    String balance = "0";
    boolean hasCardBound = false;
    // 1-小宝能量，2-大宝能量
    int flag = FLAG_XIAOBAO;
    /**
     * This is the fraction form of the tip's percentage: 0.05 for 5% and 0.03 for 3%. `initView`
     * treats any flag other than 1 as the big kind. `submitWithdraw` switches endpoints only when
     * the flag is exactly 2, so a flag of 3 gets the 3% rate but the small-kind endpoint.
     */
    float withdrawRate = XIAOBAO_RATE;     // 默认小宝提现

    public static final int FLAG_XIAOBAO = 1;   // 提现类型：小宝提现
    public static final int FLAG_DABAO = 2;     // 提现类型：大宝提现

    public static final float DABAO_RATE = 0.03f;
    public static final float XIAOBAO_RATE = 0.05f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new WithdrawBackClickListener(this));
        title.setText("提现");

        // A missing extra falls back to the small kind, which matches the field defaults above.
        flag = getIntent().getIntExtra("flag", FLAG_XIAOBAO);
        if (flag == FLAG_XIAOBAO) {
            // 小宝提现，需要5%的能量值
            withdrawRate = XIAOBAO_RATE;
            txTips.setText("每周二、周五满100元即可提现，需要收取5%的能量值，T+3到账");
        } else {
            // 大宝提现，需要3%的能量值
            withdrawRate = DABAO_RATE;
            txTips.setText("每周二、周五满100元即可提现，需要收取3%的能量值，T+3到账");
        }

        // Submit and text changes are both handled by objects holding this activity, rather than
        // by the `@OnClick` handler.
        btnOK.setOnClickListener(new WithdrawSubmitClickListener(this));
        editMoney.addTextChangedListener(new WithdrawMoneyWatcher(this));
    }

    /**
     * Reloading on each resume picks up changes made in the bank card or recharge screens opened
     * from here once the user returns.
     */
    @Override
    protected void onResume() {
        loadUserInfo();
        super.onResume();
    }

    private void loadUserInfo() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken());
        request.execute(new WithdrawUserInfoCallback(this));
    }

    @OnClick({R.id.lay_HaveCard, R.id.lay_NoHaveCard, R.id.txBuy, R.id.txPower})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_HaveCard:
                Intent intent = new Intent(this, BankCardActivity.class);
                // `FLAG_EDIT` asks `BankCardActivity` to replace an existing card. The next case
                // sends `FLAG_ADD` when no card is bound.
                intent.putExtra("flag", BankCardActivity.FLAG_EDIT);     // 换卡
                startActivity(intent);
                break;
            case R.id.lay_NoHaveCard:
                Intent intent2 = new Intent(this, BankCardActivity.class);
                intent2.putExtra("flag", BankCardActivity.FLAG_ADD);    // 绑卡
                startActivity(intent2);
                break;
            case R.id.txBuy:
                Intent intent3 = new Intent(this, RechargePowerActivity.class);
                // The current balance kind is passed on, so the recharge screen receives the same
                // flag.
                intent3.putExtra("flag", flag);
                startActivity(intent3);
                break;
        }
    }

    String money;
    private String password;

    /**
     * The small-kind endpoint is the default and is replaced only for `FLAG_DABAO`. The PIN is
     * sent as "pinpass", together with the `money` field as it stands.
     */
    private void submitWithdraw() {
        String apiUrl = "https://api.mall.example/index.php?m=jason&c=User&a=dowithdraw_xiaobao";
        if (flag == FLAG_DABAO) {
            apiUrl = "https://api.mall.example/index.php?m=jason&c=User&a=dowithdraw_dabao";
        }
        com.lzy.okgo.request.PostRequest request = OkGo.post(apiUrl)
                .params("token", UserSession.getInstance(this).getToken())
                .params("money", money)
                .params("pinpass", password);
        request.execute(new WithdrawCallback(this, this));
    }

    /**
     * The password is stored before `submitWithdraw` runs, so on this path the request always
     * carries the PIN that was just entered.
     */
    @Override
    public void onPasswordEntered(String password) {
        this.password = password;
        submitWithdraw();
    }
}
