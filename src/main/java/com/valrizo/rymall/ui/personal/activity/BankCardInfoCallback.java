/*
 * Fills the bank card screen from the user-info reply. On status "y" it shows the bank name and a
 * masked card number, and adds the site phone number from the reply to a fixed tip text. Any other
 * status toasts the server msg.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class BankCardInfoCallback extends StringCallback {
    final BankCardInfoActivity activity;

    BankCardInfoCallback(BankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.UserInfo userInfo = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(userInfo.status)) {
                // The mask needs 19 consecutive digits (4+12+3). For example, 6222001234567890123
                // becomes "6222 **** **** **** 123". A string with no such run is shown unchanged.
                String bank_num = userInfo.list.banknum;
                // keep the first four and last three digits, mask the middle
                String masked_num = bank_num.replaceAll("(\\d{4})\\d{12}(\\d{3})", "$1 **** **** **** $2");
                activity.txBankCardName.setText(userInfo.list.bank_name);
                activity.txBankCardNumber.setText(masked_num);
                // site_tel is joined straight onto the tip, so an empty value leaves the sentence
                // ending after the colon.
                activity.textTips.setText("只能绑定一张储蓄卡，\n账户提现可以使用该银行卡，请仔细检查对应信息是否正确；\n若有疑问，请拨打客服热线：" + userInfo.list.site_tel);
            } else
                ToastUtils.showShort(userInfo.msg);
        } catch (Exception e) {
            // Parse failures, a missing list or a null banknum are caught here, leaving the labels
            // as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
