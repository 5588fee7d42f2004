/*
 * Handles the bank list reply for AuthonrityActivity. On status "y" it refills the activity's
 * banks and bankNames, then builds a RecyclerViewDialog from the names and shows it at the bottom,
 * with the activity as the listener that receives the selection. A non-"y" status toasts the
 * server message. A parse or network error shows a toast, and no picker appears.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.Gravity;

import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AuthonrityBankListCallback extends StringCallback {
    final AuthonrityActivity activity;

    AuthonrityBankListCallback(AuthonrityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.Bank bank = new Gson().fromJson(response.body(), UserCenter.Bank.class);
            if ("y".equals(bank.status)) {
                activity.banks.clear();
                activity.bankNames.clear();
                // banks is cleared and then replaced by the parsed list, while bankNames keeps its
                // object and is refilled in the same order, so index i in bankNames matches
                // banks.get(i).
                activity.banks = bank.list;
                for (int i = 0; i < activity.banks.size(); i++) {
                    activity.bankNames.add(activity.banks.get(i).name);
                }
                // A new dialog is created on every successful reply.
                activity.optionPicker = new RecyclerViewDialog(activity);
                activity.optionPicker.setOnItemSelectedListener(activity);
                activity.optionPicker.setData(activity.bankNames,"银行");
                activity.optionPicker.show(Gravity.BOTTOM,0,0);
            } else {
                ToastUtils.showShort(bank.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("数据解析失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
