/*
 * Parses the user-info response for SettingActivity as UserCenter.UserInfo and fills its header
 * views through Glide and setText. Every failure path here, whether a non-"y" status, a parse
 * error or a transport error, ends in a toast.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

/**
 * On "y" this fills the avatar, names and verification label. lv and name are also kept on
 * the activity for later use.
 */
class SettingUserInfoCallback extends com.lzy.okgo.callback.StringCallback {

    SettingActivity activity;

    SettingUserInfoCallback(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.UserInfo info = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(info.status)) {
                // The same default drawable serves as the placeholder while loading and as the
                // image when loading fails, so a bad or missing ico still leaves an avatar in
                // place.
                RequestOptions mOptions = new RequestOptions()
                        .placeholder(R.drawable.mr_touxiang)
                        .error(R.drawable.mr_touxiang);
                Glide.with(activity).load(info.list.ico).apply(mOptions).into(activity.imgUserIcon);
                // lv keeps user_renzheng unchanged. The label below treats only "1" as verified,
                // so any other value, null included, shows the unverified text.
                activity.lv = info.list.user_renzheng;
                activity.name = info.list.user_nickname;
                activity.txUserName.setText(activity.name);
                activity.txRealname.setText(info.list.username);
                if ("1".equals(info.list.user_renzheng)) {
                    activity.txAuthontityStatus.setText("已认证");
                } else {
                    activity.txAuthontityStatus.setText("未认证");
                }
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error, or a null result from an empty body, shows the same failure toast as
            // onError.
            ToastUtils.showShort("网络请求失败");
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
