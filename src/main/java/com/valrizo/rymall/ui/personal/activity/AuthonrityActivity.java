/*
 * Collects the data for the user's real-name verification: name, ID number, bank account,
 * bank-reserved phone and an SMS code, plus bank, bank area and branch name. onViewClicked
 * dispatches each tap: requesting a code stores the phone number, the bank row loads or shows a
 * picker, the area row opens an address selector, and the agreement link opens a web page.
 * Submitting first shows the hint for the first empty required field, then requires the agreement
 * box, and only then posts everything in submitRealName. Choices from the two dialogs arrive
 * through onItemSelected and onAddressSelected and are held in fields until submission.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthonrityActivity extends AppCompatActivity implements chihane.jdaddressselector.OnAddressSelectedListener, RecyclerViewDialog.OnItemSelectedListener {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.title)
	TextView title;
	/**
	 * Order matters: index i pairs with hintMessages[i], onViewClicked reads index 3 as the phone,
	 * and submitRealName reads index 4 as the code.
	 */
	@BindViews({R.id.editUserName, R.id.editIDCard, R.id.editBankNum, R.id.editMobile, R.id.editCheckCode})
	List<EditText> edits;
	@BindView(R.id.editBankZhiName)
	EditText editBankZhiName;
	@BindView(R.id.btnOK)
	Button btnOK;
	@BindView(R.id.btnGetCode)
	Button btnGetCode;
	@BindView(R.id.txBankName)
	TextView txBankName;
	@BindView(R.id.txBankArea)
	TextView txBankArea;
	@BindView(R.id.txBankZhiName)
	TextView txBankZhiName;
	@BindView(R.id.checkBox)
	CheckBox checkBox;
	RecyclerViewDialog optionPicker;
	CodeCountDownTimer codeTimer;
	/**
	 * Index-aligned with edits; reordering either list makes the wrong hint appear.
	 */
	String[] hintMessages = {"请填写真实姓名", "请填写本人身份证号", "请输入银行账号", "请输入银行卡预留手机号", "请输入验证码"};
	List<String> bankNames = new ArrayList<>();
	/**
	 * Must stay index-aligned with bankNames, since onItemSelected maps a picker position into
	 * this list.
	 */
	List<UserCenter.Bank.Data> banks = new ArrayList<>();
	/**
	 * Captured when a code is requested; submitRealName sends this stored value, not the phone
	 * field's current text.
	 */
	private String mobile;
	/**
	 * Null until a bank is picked; the three area ids stay 0 until an address is chosen, and those
	 * values are sent as they are.
	 */
	private String bankId;
	private int bankProvinceId;
	private int bankCityId;
	private int bankDistrictId;
	private AddressSelectorDialog addressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authonrity);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		// Stopping the countdown keeps its ticks from touching the button after the activity is
		// destroyed.
		if (codeTimer != null) {
			codeTimer.cancel();
		}
		super.onDestroy();
	}

	private void initView() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setNavigationOnClickListener(new AuthonrityBackClickListener(this));
		title.setText("个人认证");
	}

	@OnClick({R.id.btnGetCode, R.id.btnOK, R.id.txBankName, R.id.txBankArea, R.id.txXieYi, 2131689688})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btnGetCode:
				mobile = edits.get(3).getText().toString().trim();
				if ("".equals(mobile)) {
					ToastUtils.showShort("请先输入手机号");
					return;
				}
				sendSmsCode();
				break;
			case R.id.btnOK:
				// The first blank field wins: with a name typed and the ID field empty, this
				// returns 1 and the ID hint is shown.
				int firstEmptyIndex = findFirstEmptyIndex();
				if (firstEmptyIndex != -1) {
					ToastUtils.showShort(hintMessages[firstEmptyIndex]);
					return;
				}
				// The agreement box is checked only after every required field is filled.
				boolean checked = checkBox.isChecked();
				if (!checked) {
					ToastUtils.showShort("我已阅读并了解《个人实名认证说明》");
					return;
				}
				submitRealName();
				break;
			case R.id.txBankName:
				// The first tap only requests the bank list; the picker is shown on a later tap,
				// once optionPicker is no longer null.
				if (optionPicker == null) {
					loadBankList();
					return;
				}
				optionPicker.showAtLocation(Gravity.BOTTOM, 0, 0);
				break;
			case R.id.txBankArea:
				// A new selector is made on each tap, and onAddressSelected dismisses the one held
				// in this field.
				addressDialog = new AddressSelectorDialog(this);
				addressDialog.setSelectedListener(this);
				addressDialog.show();
				break;
			case R.id.txXieYi:

				Intent intent = new Intent(this, WebActivity.class);
				intent.putExtra("link", "http://api.mall.example/index.php?m=api&c=shop&a=help_detail&id=45");
				intent.putExtra("title", "个人实名认证说明");
				startActivity(intent);
				break;
		}
	}

	/**
	 * 实名认证
	 */
	private void submitRealName() {
		String userName = edits.get(0).getText().toString().trim();
		String idcard = edits.get(1).getText().toString().trim();
		String bankNum = edits.get(2).getText().toString().trim();
		String vertifCode = edits.get(4).getText().toString().trim();
		String bankZhiName = editBankZhiName.getText().toString().trim();
		OkGo.post("https://api.mall.example/index.php?m=api&c=user&a=user_renzheng")
				.params("token", UserSession.getInstance(this).getToken())
				.params("true_name", userName)
				.params("idcard", idcard)
				.params("banknum", bankNum)
				.params("bank_mobile", mobile)
				.params("bankid", bankId)
				.params("bank_province", bankProvinceId)
				.params("bank_city", bankCityId)
				.params("bank_district", bankDistrictId)
				.params("bankaddress", bankZhiName)
				.params("mobi_code", vertifCode).execute(new AuthonrityVerifyCallback(this,this));
	}

	/**
	 * 加载银行列表
	 */
	private void loadBankList() {
		OkGo.post("https://api.mall.example/index.php?m=api&c=user&a=bank_list").execute(new AuthonrityBankListCallback(this));
	}

	/**
	 * 发送手机验证码
	 */
	private void sendSmsCode() {
		OkGo.post("https://api.mall.example/index.php?m=api&c=public&a=sendmsg")
				.params("mobile_phone", mobile)
				.params("type", "").execute(new AuthonrityLoginCallback(this, this));
	}

	/**
	 * Returns the index of the first EditText in edits whose trimmed text is empty, or -1 when all
	 * five are filled; text of only spaces counts as empty.
	 */
	public int findFirstEmptyIndex() {
		for (int i = 0; i < edits.size(); i++) {
			if ("".equals(edits.get(i).getText().toString().trim())) {
				return i;
			}
		}
		return -1;
	}


	@Override
	public void onItemSelected(int position) {
		bankId = banks.get(position).id;
		txBankName.setText(banks.get(position).name);
	}

	/**
	 * 地址选择
	 *
	 * @param province 省
	 * @param city     市
	 * @param district 区
	 * @param street   街道
	 */
	@Override
	public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
			chihane.jdaddressselector.model.County district, chihane.jdaddressselector.model.Street street) {
		// Partial selections are ignored, and the street level is never read.
		if (province == null || city == null || district == null) {
			return;
		}
		bankProvinceId = province.id;
		bankCityId = city.id;
		bankDistrictId = district.id;
		// Shows the three names separated by single spaces.
		txBankArea.setText(province.name + " " + city.name + " " + district.name);
		addressDialog.dismiss();
	}

	/**
	 * A non-static inner class, so it can update btnGetCode directly.
	 */
	class CodeCountDownTimer extends CountDownTimer {

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Makes the button clickable again with a retry label once the countdown ends.
			btnGetCode.setText("重新验证");
			btnGetCode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// The button stays unclickable while counting, and the label shows whole seconds left,
			// so 59500 ms remaining shows 59 followed by the seconds suffix.
			btnGetCode.setClickable(false);
			btnGetCode.setText(millisUntilFinished / 1000 + "秒");
		}
	}
}
