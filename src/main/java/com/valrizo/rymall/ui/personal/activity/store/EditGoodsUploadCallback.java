/*
 * Handles the image upload while editing goods. With a "y" status, activity.imagePaths is rebuilt
 * from each uploaded file's img field in response order. The picked items passed in at
 * construction are then shown in imageAdapter. A failed status shows the server msg, a parse
 * exception is printed, and a network error shows a toast after the base onError.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.google.gson.Gson;

class EditGoodsUploadCallback extends NetworkLoadingCallback {
    final StoreEditGoodsActivity activity;
    /**
     * Raw list of picked items. It reaches imageAdapter only after the server returns a "y"
     * status.
     */
    final List pictures;

    EditGoodsUploadCallback(StoreEditGoodsActivity storeEditGoodsActivity, Activity activity, List list) {
        super(activity);
        this.activity = storeEditGoodsActivity;
        pictures = list;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            UserCenter.FileUpLoad fileUpLoad = new Gson().fromJson(gVar.body(), UserCenter.FileUpLoad.class);
            if ("y".equals(fileUpLoad.status)) {
                // Clearing first leaves only this upload's URLs. For example, two uploaded files
                // give two paths.
                activity.imagePaths.clear();
                for (int i = 0; i < fileUpLoad.list.size(); i++) {
                    activity.imagePaths.add(fileUpLoad.list.get(i).img);
                }
                activity.imageAdapter.setList(pictures);
                activity.imageAdapter.notifyDataSetChanged();
                return;
            }
            ToastUtils.showShort(fileUpLoad.msg);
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
