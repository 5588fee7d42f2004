/*
 * Watches the typed fuxiaoquan amount on SubmitOrderActivity. It stores the amount in
 * fuxiaoquanUsed and updates the deduction and payable-total labels. It resets the input to "0"
 * when the text is empty or the amount exceeds fuxiaoquanPrice.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;

class CouponTextWatcher implements TextWatcher {
  final SubmitOrderActivity activity;

  CouponTextWatcher(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // A non-numeric entry such as "." makes parseFloat throw, and the empty catch leaves the
    // labels as they were.
    try {
      if (text.length() > 0) {
        activity.fuxiaoquanUsed = Float.parseFloat(text.toString());
        if (activity.fuxiaoquanUsed > activity.fuxiaoquanPrice) {
          ToastUtils.showShort("超过了可用复消券的最大值");
          activity.moneyInput.setText("0");
        } else {
          // Example: orderPrice 100 and an entry of 30.5 give "抵扣¥30.50" and "¥69.50".
          DecimalFormat decimalFormat = new DecimalFormat("##0.00");
          String str = decimalFormat.format(activity.fuxiaoquanUsed);
          activity.diMoneyView.setText("抵扣¥" + str);
          String money = decimalFormat.format(activity.orderPrice - activity.fuxiaoquanUsed);
          activity.txTotalMoney.setText("¥" + money);
        }
      } else {
        activity.moneyInput.setText("0");
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
