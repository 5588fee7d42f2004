package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.b.a.c.e;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class AuthonrityContentUserInfoCallback extends e {
    final AuthonrityContentActivity activity;

    AuthonrityContentUserInfoCallback(AuthonrityContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        try {
            UserCenter.UserInfo result = new Gson().fromJson(response.nj(), UserCenter.UserInfo.class);
            // The name, bank number and ID card are filled from result.list. On any other status
            // only the server's msg is shown, and the fields keep their current text.
            if ("y".equals(result.status)) {
                activity.editUserName.setText(result.list.true_name);
                activity.editBankNum.setText(result.list.banknum);
                activity.editIDCard.setText(result.list.idcard);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
