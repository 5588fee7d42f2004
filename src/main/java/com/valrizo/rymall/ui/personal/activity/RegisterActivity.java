/*
 * Registration form. Eight required EditTexts are bound in a fixed order that matches hints:
 * username, login password twice, pay password twice, street address, mobile and SMS code. Tapping
 * btnGetCode captures the mobile number and requests a code. btnOK checks that every field is
 * filled and the terms box is ticked, then register posts the form. The address dialog fills
 * txAddress and the three region ids that register sends, and SmsCodeTimer counts down on
 * btnGetCode.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressSelectorDialog;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class RegisterActivity extends AppCompatActivity implements chihane.jdaddressselector.OnAddressSelectedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index order is relied on by register, the btnGetCode case and hints; adding or reordering
     * ids here needs the same change in all of them.
     */
    @BindViews({R.id.editUserName, R.id.editPassOne, R.id.editPassTwo, R.id.editPayPass, R.id.editPayPassTwo, R.id.editDetailAddress, R.id.editMobile, R.id.editCheckCode})
    List<EditText> edits;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.editRecommander)
    EditText editRecommander;
    @BindView(R.id.txAddress)
    TextView txAddress;

    /**
     * Set only by onAddressSelected; if no address was picked, register sends 0 for all three.
     */
    private long provinceId;
    private long cityId;
    private long districtId;
    private AddressSelectorDialog addressDialog;
    /**
     * Cancelled in onDestroy when set, so no tick updates the button after the screen is gone.
     */
    SmsCodeTimer smsTimer;
    /**
     * hints[i] is the message for an empty edits.get(i); both arrays must keep the same length and
     * order.
     */
    String[] hints = new String[]{"请输入用户名", "请输入登录密码", "请再次输入登录密码", "请输入支付密码", "请再次输入支付密码", "请输入详细地址", "请输入您的手机号码", "请输入验证码"};
    /**
     * Captured when the code is requested; register sends this value, not what the mobile field
     * holds when btnOK is tapped.
     */
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RegisterBackListener(this));
        title.setText("注册");
        addressDialog = new AddressSelectorDialog(this);
        addressDialog.setSelectedListener(this);
    }

    @OnClick({R.id.txXieYi, R.id.btnGetCode, R.id.btnOK, R.id.txAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetCode:

                // Index 6 is the mobile field; a blank or all-space entry trims to "" and stops
                // the request.
                mobile = edits.get(6).getText().toString().trim();
                if ("".equals(mobile)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                sendSmsCode();
                break;
            case R.id.txXieYi:
                Intent intent = new Intent(this, WebActivity.class);
                // The terms page opens in WebActivity, which gets the link and the page title as
                // extras.
                intent.putExtra("link", "http://api.mall.example/index.php?m=app&c=shop&a=help_detail&id=31");
                intent.putExtra("title", "注册协议");
                startActivity(intent);
                break;
            case R.id.btnOK:
                // -1 means all eight fields are filled; editRecommander is not in edits, so it may
                // stay empty.
                if (findEmptyFieldIndex() == -1) {
                    if (checkBox.isChecked()) {
                        register();
                    } else {
                        ToastUtils.showShort("请先同意“服务条款”");
                    }
                } else {
                    // Example: with the username filled and the login password blank, the index is
                    // 1 and "请输入登录密码" is shown.
                    ToastUtils.showShort(hints[findEmptyFieldIndex()]);
                }
                break;
            case R.id.txAddress:
                addressDialog.show();
                break;
            default:
                break;

        }
    }

    // 发送验证码
    private void sendSmsCode() {
        // Sends the captured mobile with type "reg"; RegisterCodeCallback gets this activity for
        // the reply.
        OkGo.post("https://api.mall.example/index.php?m=app&c=public&a=sendmsg")
                .params("mobile_phone", mobile)
                .params("type", "reg")
                .execute(new RegisterCodeCallback(this, this));
    }

    // 注册
    private void register() {
        String userName = edits.get(0).getText().toString().trim();
        String pwdOne = edits.get(1).getText().toString().trim();
        String pwdTwo = edits.get(2).getText().toString().trim();
        String payPwd = edits.get(3).getText().toString().trim();
        String payPwdTwo = edits.get(4).getText().toString().trim();
        String address = edits.get(5).getText().toString().trim();
        String checkCode = edits.get(7).getText().toString().trim();
        // Trimmed like the other fields; it is posted as yname even when empty.
        String recommander = editRecommander.getText().toString().trim();

        // Both password pairs go to the server as typed; the client does not check that they
        // match. Each value is trimmed.
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=regapi")
                .params("mobile_phone", mobile)             // 手机号
                .params("username", userName)             // 用户名
                .params("password", pwdOne)               // 密码
                .params("firmpawd", pwdTwo)
                .params("province", provinceId)
                .params("city", cityId)
                .params("district", districtId)
                .params("address", address)
                .params("yname", recommander)
                .params("mobi_code", checkCode)
                .params("pinpass", payPwd)
                .params("repinpass", payPwdTwo)
                .execute(new RegisterSuccessCallback(this, this));
    }


    // 返回控件中第一个为空项的index，没有 空项 返回 -1
    public int findEmptyFieldIndex() {
        // Checks in list order and stops at the first blank field, so only one hint is shown per
        // tap.
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }

    // 选择地址后回调
    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
            chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street) {
        // If any of the three levels is missing, nothing is stored and the dialog stays open; the
        // street is never used.
        if (province == null || city == null || county == null) {
            return;
        }
        // Example: Guangdong, Shenzhen and Nanshan show as "Guangdong Shenzhen Nanshan".
        txAddress.setText(province.name + " " + city.name + " " + county.name);
        provinceId = province.id;
        cityId = city.id;
        districtId = county.id;
        addressDialog.dismiss();
    }


    /**
     * Inner class, so it updates the enclosing activity's btnGetCode directly.
     */
    class SmsCodeTimer extends CountDownTimer {

        public SmsCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button once the countdown ends, so the user can request another code.
            btnGetCode.setText("重新验证");
            btnGetCode.setClickable(true);
        }

        @Override
        public void onTick(long time) {
            // Disables the button on each tick; with 59000 ms left, integer division shows "59秒".
            btnGetCode.setClickable(false);
            btnGetCode.setText(time / 1000 + "秒");
        }
    }

}
