/*
 * Loads the category list for the mall's sort popup: on status "y" it stores the list in
 * sortCategories and calls initSortPopup, which builds the popup from it. Other statuses and
 * transport failures only toast, and a parse exception is only logged, so sortPopup stays as it
 * was.
 */
package com.valrizo.rymall.ui.main.activity;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class IntegralMallSortCallback extends com.lzy.okgo.callback.StringCallback {
    final IntegralMallActivity activity;

    IntegralMallSortCallback(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Home.SortList sortList = new Gson().fromJson(response.body(), Home.SortList.class);
            if ("y".equals(sortList.status)) {
                activity.sortCategories.clear();
                activity.sortCategories = sortList.list;
                activity.initSortPopup();
            } else {
                ToastUtils.showShort(sortList.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
