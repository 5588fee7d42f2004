/*
 * Fills the store order detail screen from the server's order detail reply and switches the status
 * view between content, error and no-network states. It first copies the key order values onto the
 * activity. It then picks which sections are visible from current_status, and finally fills every
 * text, goods list and return image field before showing content.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.Gson;

class OrderDetailCallback extends StringCallback {
    final StoreOrderDetailActivity activity;

    OrderDetailCallback(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.ShoppingOrderDetail result = new Gson().fromJson(response.body(),
                    UserCenter.ShoppingOrderDetail.class);
            if ("y".equals(result.status)) {
                // These activity fields are overwritten on each successful load, so they hold the
                // latest reply's values.
                activity.orderAction = result.order_info.current_status;
                activity.delivery_sn = result.order_info.delivery_sn;
                activity.enname = result.order_info.enname;
                activity.real_amount = result.order_info.real_amount;
                activity.order_id = result.order_info.order_id;
                activity.order_type = result.order_info.order_type;
                // "delivery" shows btnWhite and the delivery section. "finish" shows only
                // logistics. "tuihuo" shows logistics and after-sale, and shows btnWhite only
                // while return_status is "0". Any other status hides all four.
                if ("delivery".equals(activity.orderAction)) {//待发货
                    activity.btnWhite.setVisibility(View.VISIBLE);
                    activity.layLogistics.setVisibility(View.GONE);
                    activity.layDelivery.setVisibility(View.VISIBLE);
                    activity.layAfterSale.setVisibility(View.GONE);
                } else if ("finish".equals(activity.orderAction)) {//已完成
                    activity.btnWhite.setVisibility(View.GONE);
                    activity.layLogistics.setVisibility(View.VISIBLE);
                    activity.layDelivery.setVisibility(View.GONE);
                    activity.layAfterSale.setVisibility(View.GONE);
                } else if ("tuihuo".equals(activity.orderAction)) {//退货
                    if ("0".equals(result.order_info.return_info.return_status)) {
                        activity.btnWhite.setVisibility(View.VISIBLE);
                        // The button text is set only on this branch; the other branches change
                        // visibility alone.
                        activity.btnWhite.setText("同意退货");
                    } else {
                        activity.btnWhite.setVisibility(View.GONE);
                    }
                    activity.layLogistics.setVisibility(View.VISIBLE);
                    activity.layDelivery.setVisibility(View.GONE);
                    activity.layAfterSale.setVisibility(View.VISIBLE);
                } else {
                    activity.btnWhite.setVisibility(View.GONE);
                    activity.layLogistics.setVisibility(View.GONE);
                    activity.layDelivery.setVisibility(View.GONE);
                    activity.layAfterSale.setVisibility(View.GONE);
                }
                // currstep and return_info are read for every status, so a reply missing either
                // one throws, is caught, and shows the error view.
                activity.txStatus.setText(result.order_info.currstep.step_txt);

                // clear() empties the previous list object before goodsList points at the reply's
                // goods_info.
                activity.goodsList.clear();
                activity.goodsList = result.order_info.goods_info;
                activity.goodsAdapter.setNewData(activity.goodsList);

                activity.txName.setText(result.order_info.accept_name);//收货人
                activity.txMobile.setText(result.order_info.mobile);//手机号码
                // The address joins province, city, area and street with no separator, so "A",
                // "B", "C" and "D" give "ABCD". A null part becomes the text "null" through Java
                // string concatenation.
                activity.txAddress.setText(result.order_info.province_name +
                        result.order_info.city_name + result.order_info.area_name +
                        result.order_info.address);//收货地址

                activity.txSaleInstro.setText(result.order_info.return_info.return_descript);
                activity.txSaleStatus.setText(result.order_info.return_info.return_status_txt);
                activity.txApplyTime.setText(result.order_info.return_info.return_date);
                activity.txSaleLogisticsInfo.setText(result.order_info.return_info.return_delivery_name);
                activity.txSaleLogisticsNumber.setText("快递单号：" + result.order_info.return_info.return_delivery_sn);
                activity.imageUrls = result.order_info.return_info.return_imgs;
                // selectedMedia is rebuilt from the return image URLs in the same order, and each
                // item is marked compressed with the URL as its compress path. As a result, index
                // i in imagesAdapter and in selectedMedia refer to the same URL.
                activity.selectedMedia.clear();
                for (int i = 0; i < activity.imageUrls.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setCompressed(true);
                    media.setCompressPath(activity.imageUrls.get(i));
                    activity.selectedMedia.add(media);
                }
                activity.imagesAdapter.setNewData(activity.imageUrls);

                activity.txOrderNum.setText(result.order_info.order_sn);
                activity.txOrderTime.setText(result.order_info.create_time);
                activity.txBuyerAccount.setText(result.order_info.user_name);
                activity.txLogisticsInfo.setText(result.order_info.delivery_txt);
                activity.txLogisticsTime.setText("快递单号：" + result.order_info.delivery_sn);
                activity.txLogisticsMoney.setText("快递费：¥" + result.order_info.payable_freight);
                activity.txFuXiaoQuan.setText("复消券抵扣：¥" + result.order_info.use_fuxiaoquan);
                activity.txLiuYan.setText(result.order_info.postscript);
                // Example: goods_num 3 and real_amount 59.00 show "共3件商品，合计：¥59.00".
                activity.txMoney.setText("共" + result.order_info.goods_num + "件商品，合计：¥" + result.order_info.real_amount);

                // Content appears only after every field above is set. An exception at any earlier
                // step shows the error view instead.
                activity.statusview.showContent();
            } else {
                activity.statusview.showError();
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);

        // A transport failure shows the no-network view, not the error view, after the base
        // class's handling.
        activity.statusview.showNoNetwork();
    }
}
