/*
 * Handles the confirm tap on RechargePowerActivity. It trims the typed amount into activity.money
 * and, when that amount is not empty, opens a PasswordInputDialog that reports back to the
 * activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.blankj.utilcode.util.ToastUtils;

class RechargePowerConfirmListener extends DebouncedClickListener {
    RechargePowerActivity activity;

    RechargePowerConfirmListener(RechargePowerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // money is stored before the check, so it is overwritten even when the input is rejected.
        // Input made only of spaces trims to "" and counts as empty.
        activity.money = activity.editMoney.getText().toString().trim();
        if ("".equals(activity.money)) {
            ToastUtils.showShort("数值不能为空");
        } else {
            PasswordInputDialog dialog = new PasswordInputDialog(activity);
            dialog.setListener(activity);
            dialog.show();
        }
    }
}
