/*
 * Writes the order counts from the server into the txt_num labels of StoreOrderActivity's first
 * four tabs. The fields all, delivery, finish and cancel go to tabs 0 to 3 in that order. Any
 * status other than "y" shows the server's message instead, and a failed request shows a
 * network-error toast.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.widget.TextView;

import com.google.gson.Gson;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class OrderCountCallback extends StringCallback {
    final  StoreOrderActivity activity;

    OrderCountCallback(  StoreOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            Store.OrderCount result = new Gson().fromJson(response.body(),  Store.OrderCount.class);
            if ("y".equals(result.status)){
                TextView quanbu = activity.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
                quanbu.setText(result.count.all);
                TextView shenhe = activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.txt_num);
                shenhe.setText(result.count.delivery);
                TextView chushou = activity.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.txt_num);
                chushou.setText(result.count.finish);
                TextView xiajia = activity.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.txt_num);
                xiajia.setText(result.count.cancel);
            }else {
                ToastUtils.showShort(result.msg);
            }

        }catch (Exception e){
            // An exception, for example from a tab with no custom view or a null count, is only
            // logged. Labels that were already set keep their new text.
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
