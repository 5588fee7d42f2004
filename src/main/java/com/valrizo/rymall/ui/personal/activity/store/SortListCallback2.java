/*
 * Loads the category list for the store authority form and shows the category names in a bottom
 * picker that sends selections to the activity.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.Gravity;

import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Home;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class SortListCallback2 extends StringCallback {
    final StoreAuthorityActivity activity;

    SortListCallback2(StoreAuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Home.SortList result = new Gson().fromJson(response.body(), Home.SortList.class);
            if ("y".equals(result.status)) {
                // clear() empties the old categories object before the field takes result.list.
                activity.categories.clear();
                activity.categories = result.list;
                // tempStrings gets one name per category in the same order, so an index chosen in
                // the picker maps back to categories.
                activity.tempStrings.clear();
                for (int i = 0; i < activity.categories.size(); i++) {
                    activity.tempStrings.add(activity.categories.get(i).name);
                }
                // A new picker is created on each successful load and stored in categoryPicker.
                activity.categoryPicker = new RecyclerViewDialog(activity);
                activity.categoryPicker.setOnItemSelectedListener(activity);
                activity.categoryPicker.setData(activity.tempStrings, "分类");
                activity.categoryPicker.showAtLocation(Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Parse failures and a null list are only logged and show no toast, unlike the network
            // error path below.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
