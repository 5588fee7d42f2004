/*
 * Second step of changing the phone number: the user enters a new number, requests a code for it,
 * and submits the code to bind it. The get-code button captures the trimmed number and posts it to
 * sendmsg. The enable button captures the trimmed code and posts the token, number and code to
 * bind_mobile. An inner timer drives the get-code button's countdown.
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
 * 请先填写新手机号，以绑定新手机号
 */
public class ChangeMobileNextActivity extends AppCompatActivity {
    @BindView(R.id.editNewMobile) EditText editNewMobile;
    @BindView(R.id.editConfirmCheckCode) EditText editConfirmCheckCode;
    @BindView(R.id.btnGetConfirmCheckCode) Button btnGetConfirmCheckCode;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btnEnable) Button btnEnable;

    /**
     * Not created in this class; onDestroy cancels and clears it if it is set.
     */
    ConfirmCodeCountDownTimer countDownTimer;
    /**
     * Set only when a code is requested, so bindMobile sends the number the code went to, not
     * later edits of the field. It stays null until the first get-code click with a non-blank
     * number.
     */
    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_next);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeMobileNextBackListener(this));

        title.setText("绑定手机号");
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the reference also releases the timer, whose inner-class instance holds this
            // activity.
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({ R.id.btnGetConfirmCheckCode, R.id.btnEnable })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEnable:
                // A blank or whitespace-only code shows a toast and sends nothing.
                code = editConfirmCheckCode.getText().toString().trim();
                if ("".equals(code))
                    ToastUtils.showShort("验证码不能为空");
                else
                    bindMobile();
                break;
            case R.id.btnGetConfirmCheckCode:
                // Only a non-blank number, after trimming, leads to a code request.
                mobile = editNewMobile.getText().toString().trim();
                if ("".equals(mobile))
                    ToastUtils.showShort("手机号不能为空");
                else
                    sendCheckCode();
                break;
        }
    }

    private void sendCheckCode(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=public&a=sendmsg")
                .params("mobile_phone", mobile)
                .params("type", "")
                .execute(new ChangeMobileNextCodeCallback(this, this));
    }

    /**
     * Sends mobile as stored at the last code request together with code as stored at this click.
     */
    private void bindMobile(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=bind_mobile")
                .params("token", UserSession.getInstance(this).getToken())
                .params("mobile", mobile)
                .params("mobi_code", code)
                .execute(new ChangeMobileNextSubmitCallback(this, this));
    }


    /**
     * Applies the same countdown as the first step to btnGetConfirmCheckCode. Each tick disables
     * the button and shows the remaining whole seconds, and finishing re-enables it.
     */
    class ConfirmCodeCountDownTimer extends CountDownTimer {
        public ConfirmCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            btnGetConfirmCheckCode.setText("重新验证");
            btnGetConfirmCheckCode.setClickable(true);
        }
        @Override
        public void onTick(long l) {
            btnGetConfirmCheckCode.setClickable(false);
            // For example, 9999 ms left gives 9999 / 1000 = 9, shown as 9秒.
            btnGetConfirmCheckCode.setText(l / 1000 + "秒");
        }
    }

}
