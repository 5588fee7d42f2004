/*
 * Fills StoreDatasActivity's statistics screen from the store data response. With a "y" status,
 * the eight fields of datas.count are written into their TextViews and the content view is shown.
 * Any other status shows the error view and the server msg. A parse exception shows the error
 * view. A network error shows the no-network view and a toast.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class DatasCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreDatasActivity activity;

    DatasCallback(StoreDatasActivity storeDatasActivity) {
        activity = storeDatasActivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> gVar) {
        try {
            Store.Datas datas = new Gson().fromJson(gVar.body(), Store.Datas.class);
            if ("y".equals(datas.status)) {
                activity.txGoodsNumber.setText(datas.count.goods_num);
                activity.txTotalMoney.setText(datas.count.all_money);
                activity.txYesMoney.setText(datas.count.yes_money);
                activity.txTotalOrderNum.setText(datas.count.all_order);
                activity.txYesOrderNum.setText(datas.count.yes_order);
                activity.txTotalBaoMoney.setText(datas.count.all_baoxiao);
                activity.txTotalBaoNum.setText(datas.count.yes_baoxiao);
                activity.txTotalSeeNum.setText(datas.count.hits);
                // Content is shown only after all eight views are filled.
                activity.statusview.showContent();
                return;
            }
            // The error view is shown before the toast, and the TextViews keep their earlier text.
            activity.statusview.showError();
            ToastUtils.showShort(datas.msg);
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> gVar) {
        super.onError(gVar);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort("网络请求失败");
    }
}
