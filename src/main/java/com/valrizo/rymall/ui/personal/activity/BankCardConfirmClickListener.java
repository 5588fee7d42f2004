/*
 * Validates the bank card form before submitting. It stores the trimmed txBankCardName text in
 * activity.bankName, requires every edit to be non-empty, then requires a bank to be chosen, and
 * only then calls submitBankCard.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class BankCardConfirmClickListener extends DebouncedClickListener {
    final BankCardActivity activity;

    BankCardConfirmClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.bankName = activity.txBankCardName.getText().toString().trim();
        if (activity.findFirstEmptyEditIndex() == -1) {
            if (!"".equals(activity.bankName)) {
                activity.submitBankCard();
            } else {
                ToastUtils.showShort("请选择开户行");
            }
        } else {
            // The index doubles as the errorMessages position, so an empty edit at index 1 shows
            // errorMessages[1].
            ToastUtils.showShort(activity.errorMessages[activity.findFirstEmptyEditIndex()]);
        }
    }
}
