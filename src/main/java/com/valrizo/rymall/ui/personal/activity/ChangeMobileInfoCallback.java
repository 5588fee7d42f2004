package com.valrizo.rymall.ui.personal.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.b.a.c.e;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Puts the current mobile on the activity; an empty number shows as a blank field.
 */
class ChangeMobileInfoCallback extends e {
    final ChangeMobileActivity activity;

    ChangeMobileInfoCallback(ChangeMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        // Any exception, including a missing list, is printed and the number field keeps its old
        // text.
        try {
            UserCenter.UserInfo userInfo = new Gson().fromJson(response.nj(), UserCenter.UserInfo.class);
            if ("y".equals(userInfo.status)) {
                activity.mobile = userInfo.list.mobile_phone;
                activity.txPhoneNumber.setText(activity.mobile);
            } else
                ToastUtils.showShort(userInfo.msg);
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
