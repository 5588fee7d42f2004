/*
 * Handles the goods-detail response for IntegralGoodsDetailsActivity: Gson parses the body and, on
 * status "y", the result is written straight into the activity's banner, title, price, web view
 * and seller contact fields before the content state is shown. Any other status, or any exception
 * while parsing or binding, shows the error state instead.
 */
package com.valrizo.rymall.ui.main.activity;

import com.valrizo.rymall.model.Product;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class IntegralGoodsDetailsCallback extends com.lzy.okgo.callback.StringCallback
{

    IntegralGoodsDetailsCallback(IntegralGoodsDetailsActivity integralgoodsdetailsactivity)
    {
        activity = integralgoodsdetailsactivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response)
    {
        try
        {
            Product.ProductDetail detail = new Gson().fromJson(response.body(), Product.ProductDetail.class);
            if ("y".equals(detail.status))
            {
                activity.imageUrls.clear();
                activity.imageUrls = detail.goods.list_img;
                activity.banner.setData(activity.imageUrls, null);
                activity.productsInfo = detail.goods.products_info;
                // Only the first product entry becomes the default product_id; with an empty list
                // product_id keeps its earlier value.
                if (activity.productsInfo.size() > 0)
                {
                    activity.product_id = activity.productsInfo.get(0).id;
                }
                activity.txGoodsname.setText(detail.goods.name);
                // A bi_type of "0" labels the price RYC, and any other value, null included,
                // labels it OFC; e.g. shop_price 100 with bi_type "1" shows "100OFC".
                if ("0".equals(detail.goods.bi_type))
                {
                    activity.txNowprice.setText(detail.goods.shop_price + "RYC");
                } else
                {
                    activity.txNowprice.setText(detail.goods.shop_price + "OFC");
                }
                activity.webView.loadUrl(detail.goods.url);
                activity.link = detail.goods.sell_qianbao;
                activity.weixin = detail.goods.sell_weixin;
                activity.mobile = detail.goods.sell_tel;
                activity.tips = detail.goods.duihuanxuzhi;
                activity.statusview.showContent();
            } else
            {
                activity.statusview.showError();
                ToastUtils.showShort(detail.msg);
            }
        }
        catch (Exception e)
        {
            // A null goods object or malformed JSON lands here even after some fields were already
            // filled.
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response)
    {
        super.onError(response);
        activity.statusview.showNoNetwork();
    }

    final IntegralGoodsDetailsActivity activity;
}
