/*
 * Fills InviteActivity from the user-info response: on status "y" the invite QR code is loaded
 * into imgErCode, and the share title, description, link and image are stored for a later share. A
 * non-"y" status or a network failure only toasts, and a parse exception only logs, so the share
 * fields keep their earlier values.
 */
package com.valrizo.rymall.ui.main.activity;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

class InviteUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final InviteActivity activity;

    InviteUserInfoCallback(InviteActivity activity) {
        this.activity = activity;
    }

    /**
     * 解析分享资料并显示邀请二维码
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo userInfo = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(userInfo.status)) {
                // One drawable serves as both the placeholder and the error image, so imgErCode
                // shows it before the code arrives and if the URL cannot be loaded.
                RequestOptions myOption = new RequestOptions().placeholder(R.drawable.mr_shangjia_logo).error(R.drawable.mr_shangjia_logo);
                Glide.with(activity).load(userInfo.list.invite_qrcode).apply(myOption).into(activity.imgErCode);
                activity.shareTitle = userInfo.list.invite_title;
                activity.shareDescription = userInfo.list.invite_desc;
                activity.shareUrl = userInfo.list.invite_url;
                activity.shareImageUrl = userInfo.list.invite_img;
            } else {
                ToastUtils.showShort(userInfo.msg);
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
