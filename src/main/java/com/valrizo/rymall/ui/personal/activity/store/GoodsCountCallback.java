/*
 * Writes the goods counts from the server into the txt_num labels of the first four tabs of
 * GoodsManagerActivity's tab layout. The count fields map to tabs 0 to 3 in this order: quanbu,
 * shenhe, chushou, xiajia. Any status other than "y" shows the server's message instead, and a
 * failed request shows a network-error toast.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.widget.TextView;

import com.google.gson.Gson;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class GoodsCountCallback extends StringCallback {
    final  GoodsManagerActivity activity;

    GoodsCountCallback(  GoodsManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            Store.GoodsCount result = new Gson().fromJson(response.body(),  Store.GoodsCount.class);
            if ("y".equals(result.status)){
                TextView quanbu = activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
                quanbu.setText(result.count.quanbu);
                TextView shenhe = activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.txt_num);
                shenhe.setText(result.count.shenhe);
                TextView chushou = activity.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.txt_num);
                chushou.setText(result.count.chushou);
                TextView xiajia = activity.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.txt_num);
                xiajia.setText(result.count.xiajia);
            }else {
                ToastUtils.showShort(result.msg);
            }

        }catch (Exception e){
            // A missing tab, custom view or count object throws here and is only logged. Labels
            // that were set before the failure keep their new text.
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
