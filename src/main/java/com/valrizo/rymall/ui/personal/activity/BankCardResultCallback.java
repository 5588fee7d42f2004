package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.RequestResult;
import com.b.a.c.e;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class BankCardResultCallback extends e {
    final BankCardActivity activity;

    BankCardResultCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        try {
            RequestResult result = new Gson().fromJson(response.nj(), RequestResult.class);
            // On "y" a success toast is shown and the activity finishes. Otherwise the server's
            // msg is shown and the form stays open.
            if ("y".equals(result.status)) {
                ToastUtils.showShort("操作成功");
                activity.finish();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            ToastUtils.showShort("操作失败");
        }
    }

    @Override
    public void b(g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
