/*
 * Applies the reply to a file upload started from StoreManagerActivity, through a
 * NetworkLoadingCallback built with the given context. The activity's flag chooses where the
 * result goes. PICK_LOGO loads the first returned URL into the store header image. Any other value
 * replaces imageUrls with the returned URLs and points imageAdapter at the mediaList given at
 * construction.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.google.gson.Gson;
import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

class FileUploadCallback extends NetworkLoadingCallback {
    final  StoreManagerActivity activity;
    /**
     * This raw list is shown by imageAdapter after a non-logo upload. It is used exactly as it was
     * passed in and is not built from the server reply.
     */
    final  List mediaList;

    FileUploadCallback(  StoreManagerActivity activity, Activity context, List mediaList){
        super(context);
        this.activity = activity;
        this.mediaList = mediaList;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try{
            UserCenter.FileUpLoad result = new Gson().fromJson(response.body(),UserCenter.FileUpLoad.class);
            if ("y".equals(result.status)){
                // Picking the logo, only the first returned URL becomes the logo. An empty list throws
                // here, and the user is told the upload failed.
                if (activity.flag == StoreManagerActivity.PICK_LOGO){
                    activity.logo = result.list.get(0).img;
                    Glide.with(activity).load(activity.logo).into(activity.imgStoreHeader);
                }else {
                    // The list is cleared and refilled in reply order, so imageUrls ends up
                    // holding only this upload's URLs. For example, two returned images give a
                    // two-item list whatever it held before.
                    activity.imageUrls.clear();
                    for (int i=0;i<result.list.size();i++){
                        activity.imageUrls.add(result.list.get(i).img);
                    }
                    activity.imageAdapter.setList(mediaList);
                    activity.imageAdapter.notifyDataSetChanged();
                }
            }else {
                ToastUtils.showShort(result.msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort("上传失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }

}
