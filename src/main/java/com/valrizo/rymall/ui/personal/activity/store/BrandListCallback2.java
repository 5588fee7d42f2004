/*
 * Handles the reply to the brand-list request for StoreEditGoodsActivity. On a "y" status it
 * rebuilds the activity's brand list and its parallel list of names, then opens a bottom
 * RecyclerViewDialog and sends its item selections back to the activity. Any other status only
 * shows the server's message, and a failed request shows a network-error toast.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.Gravity;

import com.google.gson.Gson;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class BrandListCallback2 extends StringCallback {
    final StoreEditGoodsActivity activity;

    BrandListCallback2(StoreEditGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Store.BrandList result = new Gson().fromJson(response.body(), Store.BrandList.class);
            if ("y".equals(result.status)) {
                activity.tagList.clear();
                activity.brandList.clear();
                // brandList is replaced by the reply's list itself, so the clear() above empties
                // only the previous list object. tagList is refilled in the same order, so tagList
                // index i always names brandList item i.
                activity.brandList = result.list;
                for (int i = 0; i < activity.brandList.size(); i++) {
                    activity.tagList.add(activity.brandList.get(i).name);
                }
                // A new dialog is built on every successful reply and kept in brandPopup.
                activity.brandPopup = new RecyclerViewDialog(activity);
                activity.brandPopup.setOnItemSelectedListener(activity);
                activity.brandPopup.setData(activity.tagList, "品牌分类");
                activity.brandPopup.show(Gravity.BOTTOM, 0, 0);
            } else ToastUtils.showShort(result.msg);
        } catch (Exception e) {
            // A parse error or a null list is only logged: no dialog opens and no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
