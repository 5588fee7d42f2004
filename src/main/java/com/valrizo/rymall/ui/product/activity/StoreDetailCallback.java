/*
 * Fills the store detail screen from a store-details response. On success it copies the phone
 * number, coordinates and company name into activity fields and writes the other store data into
 * text views. It also adds each company image to the preview list and loads the header image and
 * logo through Glide. A failed status or parse error shows the error state and the server message,
 * and a network failure shows the no-network state.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class StoreDetailCallback extends StringCallback {
    final StoreDetailActivity storeActivity;

    StoreDetailCallback(StoreDetailActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Store.StoreDetails storeDetails = new Gson().fromJson(response.body(), Store.StoreDetails.class);
            if ("y".equals(storeDetails.status)) {
                // These four values are kept in activity fields rather than shown by this method.
                storeActivity.mobile = storeDetails.store_info.phone;
                storeActivity.lat = storeDetails.store_info.lat;
                storeActivity.lng = storeDetails.store_info.lng;
                storeActivity.shopName = storeDetails.store_info.company_name;
                storeActivity.txType.setText(storeDetails.store_info.fenlei_name);
                storeActivity.txTime.setText(storeDetails.store_info.store_work_time);
                // The goods count and new-arrival count are joined by a wide separator. For
                // example, counts 12 and 3 give "商品 12    |    上新 3".
                storeActivity.txNum.setText("商品 " + storeDetails.store_info.goods_count + "    |    上新 " + storeDetails.store_info.goods_new_count);
                // Province, city and district are joined by single spaces.
                storeActivity.txAddress.setText(storeDetails.store_info.province_name + " " + storeDetails.store_info.city_name + " " + storeDetails.store_info.district_name);
                storeActivity.txAddressDetail.setText(storeDetails.store_info.address);
                storeActivity.txIntro.setText(storeDetails.store_info.content);
                // Each image URL becomes the compress path of an entry flagged as compressed, and
                // the entry is appended to the activity's previewMedia.
                for (int i = 0; i < storeDetails.store_info.compay_img.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(storeDetails.store_info.compay_img.get(i));
                    storeActivity.previewMedia.add(localMedia);
                }
                // The picture count is followed by a counter character, so four URLs give "4张".
                storeActivity.txPicNum.setText(storeDetails.store_info.compay_img.size() + "张");
                // The header loads only when at least one image exists. With none, the header
                // image view is left as it was.
                if (storeDetails.store_info.compay_img.size() > 0) {
                    RequestOptions requestOptions = new RequestOptions()
                            .error(R.drawable.mr_shangjia_logo)
                            .placeholder(R.drawable.mr_shangjia_logo);
                    Glide.with(storeActivity)
                            .load(storeDetails.store_info.compay_img.get(0))
                            .apply(requestOptions)
                            .into(storeActivity.imgHeader);
                }
                // The logo always loads, with the same drawable as both error and placeholder.
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.mr_shangjia_logo)
                        .placeholder(R.drawable.mr_shangjia_logo);
                Glide.with(storeActivity)
                        .load(storeDetails.store_info.company_logo)
                        .apply(requestOptions)
                        .into(storeActivity.imgStoreLogo);
                // The company name is set both here and in the shopName field above.
                storeActivity.txStoreName.setText(storeDetails.store_info.company_name);
                // Content is shown only after every view is filled. An exception part way through
                // leads to the error state instead.
                storeActivity.statusview.showContent();
            } else {
                storeActivity.statusview.showError();
                ToastUtils.showShort(storeDetails.msg);
            }
        } catch (Exception e) {
            // Parse failures and missing data land here, for example a null store_info or image
            // list.
            storeActivity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // The network-failure toast and state differ from the parse-error path, so a maintainer
        // can tell a transport problem from bad data.
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        storeActivity.statusview.showNoNetwork();
    }
}
