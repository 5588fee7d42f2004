/*
 * Handles the reply to StoreManagerActivity's store edit request. A "y" status shows a success
 * toast and closes the activity. Any other status shows the server's message.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class StoreEditResultCallback extends NetworkLoadingCallback {
    final   StoreManagerActivity activity;

    StoreEditResultCallback(  StoreManagerActivity activity, Activity context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            RequestResult requestResult = new Gson().fromJson(response.body(), RequestResult.class);
            if ("y".equals(requestResult.status)){
                ToastUtils.showShort("编辑成功");
                // finish() runs only on success, so after a rejected or unparsable reply the
                // activity stays open.
                activity.finish();
            }else {
                ToastUtils.showShort(requestResult.msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort("编辑失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
