/*
 * Fills the order-progress screen from a single response: the yearly and monthly quota texts, two
 * progress bars and the order list. Nothing is paged here, so each successful response replaces
 * the whole list. A rejected response shows the server message and the error view. Either way, a
 * pull-to-refresh that is still running is completed so its header closes.
 */
package com.valrizo.rymall.ui.main.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class MakeOrderCallback extends StringCallback {
    final MakeOrderProgressActivity activity;

    MakeOrderCallback(MakeOrderProgressActivity activity) {
        this.activity = activity;
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.MakeOrderList makeOrderList = new Gson().fromJson(response.body(), UserCenter.MakeOrderList.class);
            if ("y".equals(makeOrderList.status)) {
                this.activity.yearTotalText.setText("总额度 " + makeOrderList.info.max_order_money_year + "元");
                this.activity.yearUseMoneyText.setText("已用额度 " + makeOrderList.info.use_order_money + "元");
                this.activity.yearRemainMoneyText.setText("剩余额度 " + makeOrderList.info.year_remain_order_money + "元");
                this.activity.monthTotalText.setText("总额度：" + makeOrderList.info.max_order_money_month + "元");
                this.activity.monthUseMoneyText.setText("已用额度 " + makeOrderList.info.benyue_use_order_money + "元");
                this.activity.monthRemainMoneyText.setText("剩余额度 " + makeOrderList.info.benyue_remain_order_money + "元");
                // The remark shows the monthly maximum again as the average monthly quota.
                this.activity.remarkText.setText("备注：平均每月额度：" + makeOrderList.info.max_order_money_month + "元/月 (每月额度可以结转到下个月)");

                // Each ratio is multiplied by 100 and cast to int, which drops the fraction. For
                // example, a year_bili of 0.456 becomes progress 45.
                this.activity.yearProgress.setProgress((int) (makeOrderList.info.year_bili * 100.0F));
                this.activity.monthProgress.setProgress((int) (makeOrderList.info.month_bili * 100.0F));

                // The old list is cleared before the field is reassigned. setNewData then hands
                // the adapter the new list from the response.
                this.activity.orders.clear();
                this.activity.orders = makeOrderList.list;
                this.activity.adapter.setNewData(this.activity.orders);
                this.activity.statusview.showContent();
            } else {
                ToastUtils.showShort(makeOrderList.msg);
                this.activity.statusview.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null and isRefreshing checks let this run after loads that were not started by a
        // pull, such as the retry button, without acting on an idle header.
        if (this.activity.ptrFrame != null && this.activity.ptrFrame.isRefreshing()) {
            this.activity.ptrFrame.refreshComplete();
        }
    }

    // request failed
    @Override
    public void onError(Response<String> response) {
        // A network failure here only shows a toast and closes the refresh header. Unlike the
        // paged list screens, the status view is left unchanged.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        if (this.activity.ptrFrame != null && this.activity.ptrFrame.isRefreshing()) {
            this.activity.ptrFrame.refreshComplete();
        }
    }
}
