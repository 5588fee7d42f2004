/*
 * Handles the answer to the photo upload of a return request. On status y, each returned image
 * address becomes an Order.TuiHuoInfo.ListBean in the activity's uploadedImages, and the grid is
 * then shown from the media picked on the device. Any other status shows the server's message.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import com.google.gson.Gson;

/**
 * Keeps where the server put the uploaded photos (sent with the return) and shows the photos.
 */
class UploadImagesCallback extends NetworkLoadingCallback {
    final ApplySaledActivity activity;
    final List<LocalMedia> media;

    UploadImagesCallback(ApplySaledActivity activity, Activity context, List<LocalMedia> media) {
        super(context);
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.FileUpLoad info = new Gson().fromJson(response.body(), UserCenter.FileUpLoad.class);
            if ("y".equals(info.status)) {
                // Clearing first makes each successful upload replace the earlier set rather than
                // add to it, so uploadedImages matches the photos last sent.
                activity.uploadedImages.clear();
                // A missing list throws here, after the clear, which leaves uploadedImages empty
                // and the grid as it was.
                for (UserCenter.FileUpLoad.Data data : info.list) {
                    Order.TuiHuoInfo.ListBean image = new Order.TuiHuoInfo.ListBean();
                    image.img = data.img;
                    activity.uploadedImages.add(image);
                }
                // The grid shows the picked local files, not the server copies.
                activity.imageAdapter.setList(media);
                activity.imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
