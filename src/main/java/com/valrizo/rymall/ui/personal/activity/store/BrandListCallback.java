/*
 * Handles the brand-list response for StoreCreateGoodsActivity. The body is parsed with Gson, and
 * the parsed brands are stored on the activity. Each brand name is copied into imageList, and a
 * new RecyclerViewDialog opens at the bottom of the screen with the activity as its selection
 * listener. A status other than "y" shows the server msg, and a parse exception is only printed.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.Gravity;

import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class BrandListCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreCreateGoodsActivity activity;

    BrandListCallback(StoreCreateGoodsActivity storeCreateGoodsActivity) {
        activity = storeCreateGoodsActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            Store.BrandList brandList = new Gson().fromJson(gVar.body(), Store.BrandList.class);
            if ("y".equals(brandList.status)) {
                // imageList is rebuilt from nothing so that row i of the dialog matches
                // brandList.get(i). For example, the brand at index 2 becomes the third row.
                activity.imageList.clear();
                activity.brandList.clear();
                // The field now points at the parsed list, so the clear() above only empties the
                // old list object.
                activity.brandList = brandList.list;
                for (int i = 0; i < activity.brandList.size(); i = i + 1) {
                    activity.imageList.add(activity.brandList.get(i).name);
                }
                // A new dialog is built on every successful load.
                activity.brandPopup = new RecyclerViewDialog(activity);
                activity.brandPopup.setOnItemSelectedListener(activity);
                activity.brandPopup.setData(activity.imageList, "品牌分类");
                activity.brandPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
                return;
            }
            ToastUtils.showShort(brandList.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> gVar) {
        super.onError(gVar);
        ToastUtils.showShort("网络请求失败");
    }
}
