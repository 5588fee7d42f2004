/*
 * Resets a forgotten password through a sequence of server calls. The get-code button first checks
 * that the typed number belongs to a member, and once mobile holds that number a second tap sends
 * an SMS code to it. The OK button needs all four fields filled and a typed number equal to mobile
 * before it posts the number, the code and both new passwords. SmsCountDownTimer, kept in
 * countDownTimer, counts down on the code button until onDestroy cancels it.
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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.ApiUrls;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 忘记密码
 */
public class ForgetPassActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The order is mobile, code, new password, confirm; hints[i] is the prompt for edits.get(i).
     */
    @BindViews({R.id.editMobile, R.id.editCheckCode, R.id.editPassOne, R.id.editPassTwo})
    List<EditText> edits;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;

    String[] hints = {"请输入手机号", "请输入验证码", "请输入新密码", "请再次输入新密码"};
    /**
     * The number the server confirmed as a member's; codes are sent to it and the reset is for it.
     */
    String mobile = "";
    SmsCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ForgetPassBackClickListener(this));
        title.setText("忘记密码");
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btnGetCode, R.id.btnOK})
    public void onViewClicked(View view) {
        // Read once for both buttons; comparing it with mobile detects a number that was edited
        // after it was confirmed.
        String typed = edits.get(0).getText().toString().trim();
        switch (view.getId()) {
            case R.id.btnGetCode:
                // mobile starts as "", so the first non-empty number typed always takes the check
                // branch and not the send branch.
                if ("".equals(typed)) {
                    ToastUtils.showShort(hints[0]);
                } else if (!typed.equals(mobile)) {
                    // A number is checked first; the code goes out on the next tap.
                    OkGo.post(ApiUrls.checkUserMobile)
                            .params("mobile_phone", typed)
                            .execute(new VerifyMobileCallback(this, this, typed));
                } else {
                    OkGo.post(ApiUrls.sendMsg)
                            .params("mobile_phone", mobile)
                            .params("type", "find")
                            .execute(new SendSmsCodeCallback(this, this));
                }
                break;
            case R.id.btnOK:
                // Fields are checked in order and only the first empty one is reported; with a
                // code filled but the new password blank it shows hints[2].
                for (int i = 0; i < edits.size(); i++) {
                    if ("".equals(edits.get(i).getText().toString().trim())) {
                        ToastUtils.showShort(hints[i]);
                        return;
                    }
                }
                // A number changed after confirmation, or never confirmed, is refused here, so the
                // reset request only goes out for the confirmed number.
                if (!typed.equals(mobile)) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                // The two passwords go out as typed, with no local match check; the reply is
                // handled by ResetPasswordCallback.
                OkGo.post(ApiUrls.findPwd)
                        .params("mobile_phone", mobile)
                        .params("mobi_code", edits.get(1).getText().toString().trim())
                        .params("password", edits.get(2).getText().toString().trim())
                        .params("firmpawd", edits.get(3).getText().toString().trim())
                        .execute(new ResetPasswordCallback(this, this));
                break;
        }
    }

    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetCode.setText("重新验证");
            btnGetCode.setClickable(true);
        }

        @Override
        public void onTick(long time) {
            btnGetCode.setClickable(false);
            // Shows whole seconds left, so 30999 ms gives 30.
            btnGetCode.setText(time / 1000 + "秒");
        }
    }
}
