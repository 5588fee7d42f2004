/*
 * Fills ProductDetailActivity from the product-detail reply. The JSON is parsed into
 * Product.ProductDetail and stored on the activity first. On a "y" status it sets the banner
 * images, default spec id, name, prices, comment count, store name, logo, id and QQ, favourite
 * icon, coupon text, store ratings and description web page, and only then shows the content view.
 * Any other status, or any exception while filling, switches the status view to error, and a
 * network failure shows the no-network view.
 */
package com.valrizo.rymall.ui.product.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

class ProductDetailLoadCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductDetailActivity activity;

    ProductDetailLoadCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Gson gson = new Gson();
            // Stored before the status check, so even a failed reply replaces the activity's
            // previous detail.
            activity.productDetail = gson.fromJson(response.body(), Product.ProductDetail.class);
            if ("y".equals(activity.productDetail.status)) {
                // The old list object is emptied, then the field is pointed at the new list and
                // given to the banner.
                activity.imageUrls.clear();
                activity.imageUrls = activity.productDetail.goods.list_img;
                activity.banner.setData(activity.imageUrls, null);

                activity.productsInfos = activity.productDetail.goods.products_info;
                // With an empty spec list, product_id keeps whatever value it had before.
                if (activity.productsInfos.size() > 0) {
                    activity.product_id = activity.productsInfos.get(0).id;
                }

                activity.txGoodsname.setText(activity.productDetail.goods.name);
                activity.txNowprice.setText("¥" + activity.productDetail.goods.shop_price);
                activity.textMarketprice.setText("市场价 ¥" + activity.productDetail.goods.max_market_price);
                activity.txComment.setText(activity.productDetail.goods.comment_num + "条评论");

                activity.txStoreName.setText(activity.productDetail.store.company_name);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.mr_shangjia_logo).placeholder(R.drawable.mr_shangjia_logo);
                Glide.with(activity).load(activity.productDetail.store.company_logo)
                        .apply(options)
                        .into(activity.imgStoreHeader);
                activity.storeId = activity.productDetail.store.user_id;
                activity.qqNumber = activity.productDetail.store.qq;

                // A collect of 1 shows the filled favourite icon and any other value shows the
                // hollow one; AddCollectCallback and CancelCollectCallback later flip this same
                // flag.
                activity.collect = activity.productDetail.goods.collect;
                if (activity.collect == 1) {
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.shoucang_yi);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.tvGoodsDetailsCollect.setCompoundDrawables(null, drawable, null, null);

                } else {
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.shoucang_wei);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    activity.tvGoodsDetailsCollect.setCompoundDrawables(null, drawable, null, null);
                }
                //解决fuxiaoquan_str可能返回的是"",这时应该设置为隐藏
                if ("".equals(activity.productDetail.goods.fuxiaoquan_str)) {
                    activity.txFuXiaoQuan.setVisibility(View.GONE);
                } else {
                    activity.txFuXiaoQuan.setVisibility(View.VISIBLE);
                    activity.txFuXiaoQuan.setText(activity.productDetail.goods.fuxiaoquan_str);
                }

                activity.txScroeGoods.setText(activity.productDetail.storestart.ms_star);
                activity.txScroeServer.setText(activity.productDetail.storestart.fw_star);
                activity.txScroeWuliu.setText(activity.productDetail.storestart.fh_star);

                activity.webView.loadUrl(activity.productDetail.goods.url);

                // Reached only when every field above was set without an exception.
                activity.statusview.showContent();

            } else {
                activity.statusview.showError();
                ToastUtils.showShort(activity.productDetail.msg);
            }
        } catch (Exception e) {
            // A missing field, such as a null goods or store object, throws during filling and
            // ends here on the error view.
            activity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        activity.statusview.showNoNetwork();
    }
}
