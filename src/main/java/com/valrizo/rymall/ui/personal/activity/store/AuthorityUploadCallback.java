/*
 * Applies the result of an image upload to the authority form, and the activity's flag chooses
 * which slot the returned URLs fill. flag 1 sets the logo, flag 0 refills the multi-image list,
 * and any other value sets compayid_img and shows it in imgBusiness. flag is read when the reply
 * arrives, not when the request was sent.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import com.google.gson.Gson;

class AuthorityUploadCallback extends NetworkLoadingCallback {
    final StoreAuthorityActivity activity;
    /**
     * Raw list handed in by the caller. On the flag 0 path this list becomes the adapter's data,
     * not the uploaded URLs.
     */
    final List imageList;

    AuthorityUploadCallback(StoreAuthorityActivity activity, Activity context, List imageList) {
        super(context);
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.FileUpLoad result = new Gson().fromJson(response.body(),
                    UserCenter.FileUpLoad.class);
            if ("y".equals(result.status)) {
                // Example: flag 2 fails both checks and falls to the last branch. The single-image
                // slots use only the first returned URL, so an empty list throws and is only
                // logged.
                if (activity.flag == 1) {
                    activity.logo = result.list.get(0).img;
                    Glide.with(activity)
                            .load(activity.logo)
                            .into(activity.imgLogo);
                } else if (activity.flag == 0) {
                    // imagePaths is cleared and then refilled in server order, so it holds only
                    // this upload's URLs.
                    activity.imagePaths.clear();
                    for (int i = 0; i < result.list.size(); i++) {
                        activity.imagePaths.add(result.list.get(i).img);
                    }
                    activity.imageAdapter.setList(imageList);
                    activity.imageAdapter.notifyDataSetChanged();
                } else {
                    activity.compayid_img = result.list.get(0).img;
                    Glide.with(activity)
                            .load(activity.compayid_img)
                            .into(activity.imgBusiness);
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }
}
