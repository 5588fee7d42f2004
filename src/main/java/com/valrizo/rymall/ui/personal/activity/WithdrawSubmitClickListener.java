/*
 * Checks a withdrawal before asking for the password. The trimmed amount is stored in
 * activity.money. An empty amount or a cleared hasCardBound flag stops it with a toast. Otherwise
 * a PasswordInputDialog opens, with the activity as its listener.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.blankj.utilcode.util.ToastUtils;

class WithdrawSubmitClickListener extends DebouncedClickListener {
    final WithdrawMoneyActivity activity;

    WithdrawSubmitClickListener(WithdrawMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.money = activity.editMoney.getText().toString().trim();
        if ("".equals(activity.money)) {
            ToastUtils.showShort("提现金额不能为空");
            return;
        }
        // hasCardBound is kept up to date by WithdrawMoneyWatcher as the amount is typed.
        if (!activity.hasCardBound) {
            ToastUtils.showShort("能量值不足，请先购买能量值");
            return;
        }
        PasswordInputDialog inputDialog = new PasswordInputDialog(activity);
        // The activity is registered as the dialog's listener, so what the dialog reports goes
        // back to it.
        inputDialog.setListener(activity);
        inputDialog.show();
    }
}
