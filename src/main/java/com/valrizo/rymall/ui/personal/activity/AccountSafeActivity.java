/*
 * Shows the account-security screen. It posts the session token to the user-info endpoint, and its
 * four rows lead to the bank-card, phone, login-password and pay-password screens. The three
 * string fields hold user details. The row handlers compare them with the empty string to choose
 * where to go, so they gate navigation, yet nothing in this class assigns them. onCreate binds
 * views before initView, which sets up the toolbar and starts the first load. onRestart repeats
 * that load whenever the screen comes back from the stopped state.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

public class AccountSafeActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layBankCard)
    RelativeLayout layBankCard;
    @BindView(R.id.tx_PhoneNumber)
    TextView txPhoneNumber;
    @BindView(R.id.lay_BindPhone)
    RelativeLayout layBindPhone;
    @BindView(R.id.layChangeLoadPass)
    RelativeLayout layChangeLoadPass;
    @BindView(R.id.layChangePayPass)
    RelativeLayout layChangePayPass;
    /**
     * An empty string means the value is not known yet, and every check in onViewClicked compares
     * with "" rather than null. A null here would count as present, since "".equals(null) is
     * false.
     */
    String mobile="";
    String realName="";
    String idCardNumber="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Binding must happen before initView, which dereferences toolbar and title straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // The action bar is non-null here only because setSupportActionBar was called on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("账户安全");
        // This is the first load; later loads come only from onRestart.
        loadUserInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onCreate is not re-run when the screen returns from another activity, so the load is
        // repeated here to let details be refreshed after the user comes back.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Only the session token is sent. The callback receives this activity, which is the one
        // route by which the response can reach this screen.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(AccountSafeActivity.this).getToken())
                .execute(new AccountSafeCallback(AccountSafeActivity.this));
    }

    /**
     * A single handler serves all four rows and dispatches on the clicked view's id.
     */
    @OnClick({R.id.layBankCard, R.id.lay_BindPhone, R.id.layChangeLoadPass, R.id.layChangePayPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layBankCard:
                // Both the real name and the ID number must be non-empty; if either is missing,
                // the user sees a toast and is sent to AuthonrityActivity. Without braces, only
                // the single startActivity line forms the if body.
                if(!"".equals(realName)&&!"".equals(idCardNumber))
                startActivity(new Intent(this, BankCardInfoActivity.class));
                else {
                    ToastUtils.showShort("请先认证个人信息");
                    startActivity(new Intent(this, AuthonrityActivity.class));
                }
                break;
            case R.id.lay_BindPhone:
                // The pay-password row also opens ChangeMobileNextActivity when mobile is empty,
                // so both rows converge on that screen for a user with no phone number.
                if ("".equals(mobile))
                    startActivity(new Intent(this, ChangeMobileNextActivity.class));
                else
                    startActivity(new Intent(this, ChangeMobileActivity.class));
                break;
            case R.id.layChangeLoadPass:
                // Changing the login password has no precondition checked here.
                startActivity(new Intent(this, ChangeLoadPassActivity.class));
                break;
            case R.id.layChangePayPass:
                // The pay password needs a phone number, which is passed on under the extra key
                // "mobile".
                if("".equals(mobile)){
                    ToastUtils.showShort("请先绑定手机号");
                    startActivity(new Intent(this, ChangeMobileNextActivity.class));
                }else {
                    Intent intent = new Intent(this, ChangePayPassActivity.class);
                    intent.putExtra("mobile",mobile);
                    startActivity(intent);
                }
                break;
        }
    }
    
}
