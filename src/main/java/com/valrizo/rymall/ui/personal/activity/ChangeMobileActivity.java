/*
 * First step of changing the bound phone number, where the user verifies the current number. On
 * creation the screen posts the session token to the userinfo endpoint. The get-code button posts
 * the mobile field to sendmsg, and the enable button posts the token and the typed code to
 * unbind_mobile. An inner timer drives the get-code button's countdown label and is cancelled in
 * onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 手机验证
 */
public class ChangeMobileActivity extends AppCompatActivity {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tx_PhoneNumber) TextView txPhoneNumber;
    @BindView(R.id.editCheckCode) EditText editCheckCode;
    @BindView(R.id.btnGetCheckCode) Button btnGetCheckCode;
    @BindView(R.id.btnEnable) Button btnEnable;

    /**
     * Number the verification code is sent to. It is package-visible and not assigned in this
     * class, so sendCheckCode posts whatever value it holds.
     */
    String mobile;
    /**
     * Not created in this class, so it may be null.
     */
    CodeCountDownTimer countDownTimer;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls, which would otherwise keep writing
        // to btnGetCheckCode after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView(){
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeMobileBackListener(this));

        title.setText("换绑手机号");

        loadUserInfo();
    }

    private void loadUserInfo(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new ChangeMobileInfoCallback(this));
    }

    @OnClick({ R.id.btnGetCheckCode, R.id.btnEnable })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetCheckCode:
                sendCheckCode();
                break;
            case R.id.btnEnable:
                // Whitespace-only input trims to empty, so it gets the prompt toast and no request
                // is made. The trimmed value is kept in code for unbindMobile to send.
                code = editCheckCode.getText().toString().trim();
                if ("".equals(code))
                    ToastUtils.showShort("请输入验证码");
                else
                    unbindMobile();
                break;
        }
    }

    private void sendCheckCode(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=public&a=sendmsg")
                .params("mobile_phone", mobile)
                .params("type", "")
                .execute(new ChangeMobileCodeCallback(this, this));
    }

    private void unbindMobile(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=unbind_mobile")
                .params("token", UserSession.getInstance(this).getToken())
                .params("mobi_code", code)
                .execute(new ChangeMobileSubmitCallback(this, this));
    }


    /**
     * Drives btnGetCheckCode during a countdown: each tick disables the button and shows the
     * remaining whole seconds, and finishing re-enables it with the retry label.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            btnGetCheckCode.setText("重新验证");
            btnGetCheckCode.setClickable(true);
        }
        @Override
        public void onTick(long l) {
            // Setting the button non-clickable on every tick keeps it disabled for the whole
            // countdown.
            btnGetCheckCode.setClickable(false);
            // Integer division truncates, so 45800 ms left gives 45800 / 1000 = 45, shown as 45秒.
            btnGetCheckCode.setText(l / 1000 + "秒");
        }
    }
}
