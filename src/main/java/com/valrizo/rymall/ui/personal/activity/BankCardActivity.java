/*
 * Screen for adding or editing a bank card. It collects the card number, branch and check code in
 * three text fields, lets the user pick a bank from a list requested from the server and a
 * province, city and district from an address dialog, and posts everything with OkGo. Views are
 * bound with ButterKnife in onCreate before initView uses them. The dialog choices, bankid and the
 * three region ids, stay in fields until submitBankCard sends them together with the session
 * token. A CheckCodeTimer, when one is set, counts down on the check code button and is cancelled
 * in onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressSelectorDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends AppCompatActivity implements chihane.jdaddressselector.OnAddressSelectedListener, RecyclerViewDialog.OnItemSelectedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_BankCardName)
    TextView txBankCardName;
    @BindView(R.id.txCardUserName)
    TextView txCardUserName;
    @BindView(R.id.txPhoneNumber)
    TextView txPhoneNumber;
    @BindView(R.id.txCity)
    TextView txCity;
    @BindView(R.id.btn_Save)
    Button btnSave;
    @BindView(R.id.btn_GetCheckCode)
    Button btnGetCheckCode;
    /**
     * Order matters: submitBankCard and findFirstEmptyEditIndex treat index 0 as the card number,
     * 1 as the branch and 2 as the check code.
     */
    @BindViews({R.id.edit_BankCardNumber, R.id.editBankZhiName, R.id.edit_CheckCode})
    List<EditText> edits;

    private AddressSelectorDialog cityDialog;

    /**
     * Values for the flag intent extra. Any value other than FLAG_EDIT gives the add title.
     */
    public static final int FLAG_ADD    = 0x01;
    public static final int FLAG_EDIT   = 0x02;

    int flag = 0;

    RecyclerViewDialog bankPicker;

    CheckCodeTimer checkCodeTimer;

    String bank_province;
    String bank_city;
    String bank_district;

    String bankName = "";

    /**
     * bankid is set by onItemSelected, and mobile is the number that sendSmsCode posts.
     */
    String bankid = "";
    String mobile = "";

    /**
     * One message for each entry of edits, in the same order, so an index returned by
     * findFirstEmptyEditIndex picks the matching text.
     */
    String[] errorMessages = {"请填写银行卡号","请填写银行卡所属支行","请填写验证码"};

    List<UserCenter.Bank.Data> banks = new ArrayList<>();
    List<String> bankNames = new ArrayList<>();

    String userName = "";

    /**
     * Countdown shown on the check code button. The button stays unclickable while the timer ticks
     * and becomes clickable again when it finishes.
     */
    class CheckCodeTimer extends CountDownTimer {
        public CheckCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            btnGetCheckCode.setClickable(false);
            // The remaining milliseconds are shown as whole seconds through integer division; for
            // example, 59400 ms shows as 59.
            btnGetCheckCode.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnGetCheckCode.setText("重新验证");
            btnGetCheckCode.setClickable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);

        // Binding must come before initView, which uses toolbar, title and both buttons.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from updating the button of a destroyed activity.
        if (checkCodeTimer != null) {
            checkCodeTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar set just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new BankCardBackClickListener(this));

        // A missing extra falls back to FLAG_ADD.
        flag = getIntent().getIntExtra("flag", FLAG_ADD);
        if (flag == FLAG_EDIT) {
            title.setText("编辑银行卡");
        } else {
            title.setText("添加银行卡");
        }

        loadUserInfo();

        // The save and check code buttons get their listeners here, not through the binding class,
        // which wires only the bank name and city views.
        btnSave.setOnClickListener(new BankCardConfirmClickListener(this));
        btnGetCheckCode.setOnClickListener(new BankCardSendCodeClickListener(this));
    }

    @OnClick({R.id.txCity, R.id.tx_BankCardName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_BankCardName:
                // On the first tap only the bank list request is sent. The picker is shown from
                // here only once bankPicker has been assigned.
                if (bankPicker == null) {
                    loadBankList();
                } else {
                    bankPicker.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.txCity:
                // The address dialog is created once, registered with this activity as its
                // listener, and reused afterwards.
                if (cityDialog == null) {
                    cityDialog = new AddressSelectorDialog(this);
                    cityDialog.setSelectedListener(this);
                    cityDialog.show();
                } else {
                    cityDialog.show();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(int i) {
        // i is used as an index into banks, so an index outside the list throws
        // IndexOutOfBoundsException.
        bankid = banks.get(i).id;
        txBankCardName.setText(banks.get(i).name);
    }

    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province iprovince, chihane.jdaddressselector.model.City icity,
            chihane.jdaddressselector.model.County idistrict, chihane.jdaddressselector.model.Street iStreet) {
        // A selection without a province, city or district is ignored and the dialog stays open.
        // The street argument is never used.
        if (iprovince != null && icity != null && idistrict != null) {
            // Region ids are kept as strings for submitBankCard.
            bank_province = String.valueOf(iprovince.id);
            bank_city = String.valueOf(icity.id);
            bank_district = String.valueOf(idistrict.id);
            txCity.setText(iprovince.name + " " + icity.name + " " + idistrict.name);
            cityDialog.dismiss();
        }
    }

    private void loadBankList() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=user&a=bank_list")
                .execute(new BankCardBankListCallback(this));
    }

    private void loadUserInfo() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token",UserSession.getInstance(this).getToken())
                .execute(new BankCardUserInfoCallback(this));
    }

    //获取短信验证码
    final void sendSmsCode() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=public&a=sendmsg")
                .params("mobile_phone",mobile)
                .params("type","")
                .execute(new BankCardLoginCallback(this,this));
    }

    //添加银行卡信息
    final void submitBankCard() {
        // Values are trimmed and read by position in edits.
        String bankNum = edits.get(0).getText().toString().trim();
        String bankAddr = edits.get(1).getText().toString().trim();
        String checkCode = edits.get(2).getText().toString().trim();
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=edit_member_bank")
                .params("token",UserSession.getInstance(this).getToken())
                .params("banknum",bankNum)
                .params("bankid",bankid)
                .params("bank_province",bank_province)
                .params("bank_city",bank_city)
                .params("bank_district",bank_district)
                .params("bankaddress",bankAddr)
                .params("mobi_code",checkCode)
                .execute(new BankCardResultCallback(this));
    }

    /**
     * Returns the index of the first field whose trimmed text is empty, or -1 if all three have
     * text. For example, a filled card number with a branch of only spaces gives 1.
     */
    public int findFirstEmptyEditIndex() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }
}
