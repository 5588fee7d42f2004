/*
 * Starts the upgrade from onSingleClick only when the agreement checkbox is ticked; otherwise it
 * shows a toast asking the user to read the membership card agreement first.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class VipUpdateAgreeClickListener extends DebouncedClickListener {
    final VipUpdateActivity activity;

    VipUpdateAgreeClickListener(VipUpdateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        if (activity.checkBox.isChecked()) {
            activity.submitUpgrade();
        } else {
            ToastUtils.showShort("请先阅读并了解《晨光优选会员卡用户协议》");
        }
    }
}
