/*
 * Prefills BankCardActivity from the user info reply. Phone and name are kept both in activity
 * fields and in their text views. A non-"y" status toasts the server message, parse errors are
 * only logged, and network errors toast a failure.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class BankCardUserInfoCallback extends StringCallback {
    final BankCardActivity activity;

    BankCardUserInfoCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.UserInfo result = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            // On "y" the phone and name are always filled. The bank fields are filled only when
            // flag is FLAG_EDIT, which preloads edits 0 and 1, the chosen bank and the region codes.
            if ("y".equals(result.status)) {
                activity.mobile = result.list.mobile_phone;
                activity.txPhoneNumber.setText(activity.mobile);
                activity.userName = result.list.true_name;
                activity.txCardUserName.setText(activity.userName);
                if (activity.flag == BankCardActivity.FLAG_EDIT) {
                    // bankid and bankName come from the reply so an edit starts with the saved
                    // bank already chosen.
                    activity.bankid = result.list.bankid;
                    activity.bankName = result.list.bank_name;
                    activity.edits.get(0).setText(result.list.banknum);
                    activity.edits.get(1).setText(result.list.bankaddress);
                    // Setting this text matters, because BankCardConfirmClickListener rereads
                    // bankName from txBankCardName. Without it, an edit would stop at the
                    // choose-bank toast.
                    activity.txBankCardName.setText(activity.bankName);
                    // The three names are joined with single spaces, so names A, B and C show as
                    // "A B C". A null name is concatenated as the text null.
                    activity.txCity.setText(result.list.bank_province_name + " " + result.list.bank_city_name + " " + result.list.bank_district_name);
                    // Only the codes are kept in fields, while the names exist only in txCity's
                    // text.
                    activity.bank_province = result.list.bank_province;
                    activity.bank_city = result.list.bank_city;
                    activity.bank_district = result.list.bank_district;
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
