/*
 * Parses the goods-count response for StoreOrderUpFragment and writes each count into the txt_num
 * label inside the custom views of tabs 0 to 3.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Writes the goods counts into the number label of each of the four tabs.
 */
class GoodsCountCallback extends StringCallback {
    final StoreOrderUpFragment fragment;

    GoodsCountCallback(StoreOrderUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Store.GoodsCount result = new Gson().fromJson(response.body(), Store.GoodsCount.class);
            if ("y".equals(result.status)) {
                // Tabs are read by fixed index: 0 gets quanbu, 1 shenhe, 2 chushou and 3 xiajia.
                // The tab layout must therefore hold at least four tabs in that order, each with a
                // custom view that contains txt_num.
                TextView quanbu = fragment.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.txt_num);
                quanbu.setText(result.count.quanbu);
                TextView shenhe = fragment.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.txt_num);
                shenhe.setText(result.count.shenhe);
                TextView chushou = fragment.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.txt_num);
                chushou.setText(result.count.chushou);
                TextView xiajia = fragment.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.txt_num);
                xiajia.setText(result.count.xiajia);
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Parse errors are only printed, and the labels keep whatever text they had.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // A network failure only shows a toast; the counts stay unchanged.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
