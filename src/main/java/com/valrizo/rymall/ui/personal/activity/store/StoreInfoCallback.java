/*
 * Fills StoreManagerActivity from the store-info reply: the header logo, the name, id and add-time
 * lines, the editable fields, the category, the working time, the region and the store images. The
 * ids behind the shown names are kept on the activity for later use. A non-"y" status or an
 * exception shows the error state, and a failed request shows the no-network state.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.google.gson.Gson;
import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

class StoreInfoCallback extends StringCallback {
    final  StoreManagerActivity activity;

    StoreInfoCallback(  StoreManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            Store.StoreInfo result = new Gson().fromJson(response.body(),  Store.StoreInfo.class);
            if ("y".equals(result.status)){
                // logo keeps the URL exactly as received. The logo upload handler later overwrites
                // it with the newly returned URL.
                activity.logo = result.list.company_logo;
                // The same default drawable is shown while the logo loads and if loading fails.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.mr_shangjia_logo)
                        .placeholder(R.drawable.mr_shangjia_logo);
                Glide.with(activity).load(result.list.company_logo).apply(options).into(activity.imgStoreHeader);
                activity.txStoreName.setText(result.list.company_name);
                activity.txStoreID.setText("执照 " + result.list.compayid);
                activity.txCreatTime.setText("开通时间：" + result.list.add_time);

                // edits is read by position: 0 is the name, 1 the content, 2 the phone and 3 the
                // address. The list needs at least four views, or this throws and the error state
                // is shown.
                activity.edits.get(0).setText(result.list.company_name);
                activity.edits.get(1).setText(result.list.content);
                activity.txBusiness.setText(result.list.fenlei_name);
                activity.fenlei = result.list.fenlei;
                activity.time = result.list.store_work_time;
                activity.txBusinessTime.setText(result.list.store_work_time);
                activity.edits.get(2).setText(result.list.phone);
                activity.edits.get(3).setText(result.list.address);
                activity.editQq.setText(result.list.qq);

                activity.provinceId =result.list.province;
                activity.cityId = result.list.city;
                activity.districtId = result.list.district;
                // The three region names are joined with no separator, so names P, C and D display
                // as PCD.
                activity.txStoreCity.setText(result.list.province_name + result.list.city_name + result.list.district_name);

                activity.imageUrls.clear();
                activity.selectedMedia.clear();
                // imageUrls becomes the reply's list, and selectedMedia gets one compressed
                // LocalMedia per URL in the same order. This keeps the positions in the two lists
                // aligned.
                activity.imageUrls = result.list.compay_img;
                for (int i=0;i<activity.imageUrls.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(activity.imageUrls.get(i));
                    activity.selectedMedia.add(localMedia);
                }
                activity.imageAdapter.setList(activity.selectedMedia);
                activity.imageAdapter.notifyDataSetChanged();

                // showContent() runs only after every field is set; a missing field throws earlier and
                // shows the error state.
                activity.statusview.showContent();
            }else {
                activity.statusview.showError();
                ToastUtils.showShort(result.msg);
            }
        }catch (Exception e){
            activity.statusview.showError();
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort("网络请求失败");
    }
}
