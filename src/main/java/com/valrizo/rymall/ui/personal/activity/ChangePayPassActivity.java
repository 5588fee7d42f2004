/*
 * Changes the pay password for the mobile number passed in the intent. The get-code button sends
 * an SMS code to that number, and the OK button submits the code and the new password twice, along
 * with the session token. Replies go to separate callback classes that receive this activity.
 * SendCodeTimer, kept in countDownTimer, counts down on the code button and is cancelled in
 * onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.ApiUrls;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

import java.util.Arrays;
import java.util.List;

/**
 * 修改支付密码
 */
public class ChangePayPassActivity extends AppCompatActivity {
    TextView title;
    Toolbar toolbar;
    TextView txPhoneNumber;
    Button btnGetCheckCode;
    /**
     * Holds the code, new password and confirm fields in that order; promptMessages and
     * findFirstEmptyIndex use the same indices.
     */
    List<EditText> edits;

    /**
     * Index i is the prompt for edits.get(i), so this array and edits must stay aligned.
     */
    String[] promptMessages = {"请输入验证码", "请填写新支付密码", "请填写确认密码"};
    SendCodeTimer countDownTimer;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_pass);
        title = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        txPhoneNumber = findViewById(R.id.tx_PhoneNumber);
        btnGetCheckCode = findViewById(R.id.btn_GetCheckCode);
        edits = Arrays.asList((EditText) findViewById(R.id.edit_CheckCode),
                (EditText) findViewById(R.id.edit_OnePayPass), (EditText) findViewById(R.id.edit_TwoPayPass));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangePayPassBackListener(this));
        title.setText("修改支付密码");

        // If the extra is absent, mobile is null and the number view shows nothing.
        mobile = getIntent().getStringExtra("mobile");
        txPhoneNumber.setText(mobile);
        btnGetCheckCode.setOnClickListener(new ChangePayPassConfirmListener(this));
        findViewById(R.id.btn_OK).setOnClickListener(new ChangePayPassSubmitListener(this));
    }

    @Override
    protected void onDestroy() {
        // The timer exists only once a code has been requested; cancelling it stops its callbacks
        // from touching the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    final void sendCheckCode() {
        OkGo.post(ApiUrls.sendMsg)
                .params("mobile_phone", mobile)
                .params("type", "")
                .execute(new ChangePayPassCodeCallback(this, this));
    }

    final void submitPayPassword() {
        OkGo.post(ApiUrls.editPinPass)
                .params("token", UserSession.getInstance(this).getToken())
                .params("mobi_code", edits.get(0).getText().toString().trim())
                .params("pinpass", edits.get(1).getText().toString().trim())
                .params("repinpass", edits.get(2).getText().toString().trim())
                .execute(new ChangePayPassCallback(this, this));
    }

    /**
     * Returns the index of the first field whose trimmed text is empty, or -1 when all three are
     * filled; with a code typed but the new password blank it returns 1.
     */
    public int findFirstEmptyIndex() {
        for (int i = 0; i < edits.size(); i++)
            if ("".equals(edits.get(i).getText().toString().trim())) return i;
        return -1;
    }

    class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetCheckCode.setText("重新验证");
            btnGetCheckCode.setClickable(true);
        }

        @Override
        public void onTick(long l) {
            btnGetCheckCode.setClickable(false);
            // Shows whole seconds left, so 59400 ms gives 59; the button stays unclickable until
            // onFinish.
            btnGetCheckCode.setText(l / 1000 + "秒");
        }
    }
}
