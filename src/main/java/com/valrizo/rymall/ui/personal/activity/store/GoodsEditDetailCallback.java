/*
 * Fills StoreEditGoodsActivity's edit form from the goods-detail reply: the image list, the name,
 * the product_info list, yunfei, fuxiaoquan, the categories, descript, the brand and keyword. It
 * then switches the status view to its content state. A non-"y" status or any exception shows the
 * error state instead.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.google.gson.Gson;
import com.valrizo.rymall.model.Store;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

class GoodsEditDetailCallback extends StringCallback {
    final  StoreEditGoodsActivity activity;

    GoodsEditDetailCallback(  StoreEditGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            Store.GoodsEditDetail result = new Gson().fromJson(response.body(),  Store.GoodsEditDetail.class);
            if ("y".equals(result.status)){
                activity.imagePaths.clear();
                // imagePaths is replaced by the reply's list_img list, so the clear() above
                // empties only the previous list object.
                activity.imagePaths = result.goods.list_img;
                for (int i=0;i<activity.imagePaths.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(activity.imagePaths.get(i));
                    // Each server path becomes a LocalMedia flagged as compressed, with that path
                    // as its compress path. This lets the image adapter handle it the same way as
                    // the other entries in selectedMedia.
                    activity.selectedMedia.add(localMedia);
                }
                activity.imageAdapter.setList(activity.selectedMedia);
                activity.imageAdapter.notifyDataSetChanged();

                activity.titleEdit.setText(result.goods.name);

                activity.productList = result.goods.product_info;
                activity.specAdapter.setNewData(activity.productList);

                activity.logisticsEdit.setText(result.goods.yunfei);
                activity.fuxiaoNumEdit.setText(result.goods.fuxiaoquan);
                activity.txSort.setText(result.goods.category_names);
                // The category ids, description and brand id are stored on the activity without
                // being displayed. Only the brand name is shown, in brandView.
                activity.categoryId = result.goods.cat_ids;
                activity.content = result.goods.descript;
                activity.brand_id = result.goods.brand_id;
                activity.brandView.setText(result.goods.brand_name);
                activity.keyWordsEdit.setText(result.goods.keyword);
                // showContent() runs only after every field is set.
                activity.statusview.showContent();
            }else {
                activity.statusview.showError();
                ToastUtils.showShort(result.msg);
            }
        }catch (Exception e){
            // Any exception, such as a null goods object or list_img, ends up here. By then part
            // of the form may already be filled.
            activity.statusview.showError();
            e.printStackTrace();
        }
    }
    /**
     * A transport failure calls showNoNetwork() on the status view, not the error state used for bad replies.
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort("网络请求失败");
    }
}
