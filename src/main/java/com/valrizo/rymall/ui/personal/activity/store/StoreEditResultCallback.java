package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.RequestResult;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Handles the reply to a store edit submit. The Activity context is passed on to
 * NetworkLoadingCallback.
 */
class StoreEditResultCallback extends NetworkLoadingCallback {
    final   StoreManagerActivity activity;

    StoreEditResultCallback(  StoreManagerActivity activity, Activity context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        try{
            RequestResult requestResult = new Gson().fromJson(response.nj(), RequestResult.class);
            // Only a "y" status closes the screen. Otherwise the server message is shown and the
            // form stays open.
            if ("y".equals(requestResult.status)){
                ToastUtils.showShort("编辑成功");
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
    public void b(g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
