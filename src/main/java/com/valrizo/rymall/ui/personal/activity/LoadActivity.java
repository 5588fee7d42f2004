/*
 * Logs a user in with a mobile number and password. ButterKnife binds the views and the click
 * handler, and the register and forgot-password links open their activities. login checks that
 * both fields are filled, then posts them, and LoginCallback, given this activity, handles the
 * reply.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.ApiUrls;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 登录
 */
public class LoadActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editMobile)
    EditText editMobile;
    /**
     * Bound to the editPassOne id, the same id name ForgetPassActivity uses for its new-password
     * field.
     */
    @BindView(R.id.editPassOne)
    EditText editPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new LoadBackClickListener(this));
        title.setText("登录");
    }

    /**
     * ButterKnife's binding attaches this one method to all three ids.
     */
    @OnClick({R.id.btnOK, R.id.txRegister, R.id.tx_ForgetPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOK:
                login();
                break;
            case R.id.txRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tx_ForgetPass:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            default:
                break;
        }
    }

    private void login() {
        String mobile = editMobile.getText().toString().trim();
        String password = editPass.getText().toString().trim();
        // The checks run in order, so an empty number is reported even when the password is also
        // empty; the request goes out only when both are non-empty after trimming.
        if ("".equals(mobile)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if ("".equals(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        OkGo.post(ApiUrls.loginApi)
                .params("mobile_phone", mobile)
                .params("password", password)
                .execute(new LoginCallback(this));
    }
}
