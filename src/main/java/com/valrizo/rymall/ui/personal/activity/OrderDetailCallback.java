/*
 * Fills OrderDetailActivity from the order detail response. On a "y" status it copies key order
 * fields onto the activity and uses current_status to choose which buttons and logistics section
 * are visible and what the buttons say. It then fills the goods adapter and the text views and
 * shows the content. Rejected and unparsable responses show the error view, and request failures
 * show the no-network view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class OrderDetailCallback extends com.lzy.okgo.callback.StringCallback {

    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.ShoppingOrderDetail result = new Gson().fromJson(response.body(), UserCenter.ShoppingOrderDetail.class);
            if ("y".equals(result.status)) {
                // These fields stay on the activity after this returns, so other code on the
                // activity can use the order's status, number, amount and ids.
                activity.currentStatus = result.order_info.current_status;
                activity.delivery_sn = result.order_info.delivery_sn;
                activity.enname = result.order_info.enname;
                activity.now_amount = result.order_info.now_amount;
                activity.order_id = result.order_info.order_id;
                activity.order_type = result.order_info.order_type;
                // Status "pay": both buttons are shown as cancel order and go to pay, and
                // logistics is hidden because the order has not shipped.
                if ("pay".equals(activity.currentStatus)) {
                    activity.layBtn.setVisibility(View.VISIBLE);
                    activity.btnRed.setVisibility(View.VISIBLE);
                    activity.btnWhite.setVisibility(View.VISIBLE);
                    activity.layLogistics.setVisibility(View.GONE);
                    activity.btnRed.setText("取消订单");
                    activity.btnWhite.setText("去支付");
                } else if ("delivery".equals(activity.currentStatus)){
                   activity.layLogistics.setVisibility(View.GONE);
                   activity.layBtn.setVisibility(View.GONE);
                } else if ("finish".equals(activity.currentStatus)) {
                    activity.layLogistics.setVisibility(View.VISIBLE);
                    activity.layBtn.setVisibility(View.VISIBLE);
                    activity.btnRed.setVisibility(View.VISIBLE);
                    activity.btnWhite.setVisibility(View.VISIBLE);
                    activity.btnRed.setText("申请退货");
                    activity.btnWhite.setText("确认收货");
                } else if ("comment".equals(activity.currentStatus)) {
                    activity.layLogistics.setVisibility(View.VISIBLE);
                    activity.layBtn.setVisibility(View.VISIBLE);
                    activity.btnRed.setVisibility(View.GONE);
                    activity.btnWhite.setVisibility(View.VISIBLE);
                    activity.btnWhite.setText("去评价");
                } else {
                    activity.layLogistics.setVisibility(View.GONE);
                    activity.layBtn.setVisibility(View.GONE);
                }
                activity.txStatus.setText(result.order_info.currstep.step_txt);
                activity.goodsList.clear();
                // The old list is emptied and then replaced with the new goods list before the
                // adapter gets it.
                activity.goodsList = result.order_info.goods_info;
                activity.goodsAdapter.setNewData(activity.goodsList);
                activity.txName.setText(result.order_info.accept_name);
                activity.txMobile.setText(result.order_info.mobile);
                // The address parts are joined with no separators, for example province, city,
                // district and street as one string.
                activity.txAddress.setText(result.order_info.province_name + result.order_info.city_name + result.order_info.area_name + result.order_info.address);
                activity.txStoreName.setText(result.order_info.store_info.company_name);
                activity.txLogisticsInfo.setText(result.order_info.delivery_txt);
                activity.txLogisticsTime.setText("快递单号：" + result.order_info.delivery_sn);
                activity.txFuXiaoQuan.setText("复消券抵扣：¥" + result.order_info.use_fuxiaoquan);
                activity.txLogisticsMoney.setText("快递费：¥" + result.order_info.payable_freight);
                activity.txOrderNum.setText(result.order_info.order_sn);
                activity.txOrderTime.setText(result.order_info.create_time);
                // The total line combines the item count and real_amount into one sentence.
                activity.txMoney.setText("共" + result.order_info.goods_num + "件商品，合计：¥" + result.order_info.real_amount);
                // Only an empty postscript is shown as "无" (none); any other value is shown as
                // sent.
                if ("".equals(result.order_info.postscript)) {
                    activity.txLiuYan.setText("无");
                } else {
                    activity.txLiuYan.setText(result.order_info.postscript);
                }
                // The content view is switched on only after every field is filled.
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Any exception while filling the views, for example a missing nested object, shows
            // the error view.
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // No toast here; the status view alone reports the failure.
        activity.statusview.showNoNetwork();
    }

}
