/*
 * Fills MyFragment's profile area from the user-info response. Glide loads the avatar, and the
 * text views get the balances and names. Several contact and account values are copied onto the
 * fragment. The code then shows or hides the store-manager entry by user type and sets four order
 * badges from the order counts. Everything runs in one try block, so a failure partway leaves
 * every later field unchanged.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

//获取个人信息
class MyUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final MyFragment fragment;

    MyUserInfoCallback(MyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.UserInfo info = new Gson().fromJson(json, UserCenter.UserInfo.class);
            if ("y".equals(info.status)) {
                // The same default avatar drawable is used as the placeholder while loading and as
                // the image when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.mr_touxiang)
                        .error(R.drawable.mr_touxiang);
                Glide.with(fragment.context)
                        .load(info.list.ico)
                        .apply(options)
                        .into(fragment.imgHeader);

                fragment.txUserName.setText(info.list.user_nickname);
                fragment.txBigBao.setText(info.list.user_dabao);
                fragment.txIntegral.setText(info.list.user_jifen);
                fragment.txSmallBao.setText(info.list.user_xiaobao);
                fragment.txFuXiaoQuan.setText(info.list.user_fuxiao);
                fragment.txPersonManager.setText(info.list.type_name);
                // user_type arrives as a string: "3" or above shows the store-manager entry, and
                // "2" or below hides it. A non-numeric value throws here, and the catch then skips
                // every assignment below, including the badges.
                if (Integer.parseInt(info.list.user_type) > 2) {
                    fragment.txStoreManager.setVisibility(View.VISIBLE);
                } else {
                    fragment.txStoreManager.setVisibility(View.GONE);
                }

                //认证状态
                fragment.authStatus = info.list.user_renzheng;
                fragment.servicePhone = info.list.site_tel;
                fragment.serviceQq = info.list.site_qq1;
                fragment.serviceWechat = info.list.site_qq2;
                fragment.smallBaoText = info.list.invite_qrcode;
                fragment.vipMoney = info.list.user_card;
                // badgeViews must hold at least four views, in the order pay, delivery, finish,
                // comment. Each count string is parsed, so a pay count of "5" puts 5 on the first
                // badge.
                fragment.badgeViews.get(0).setBadgeNumber(Integer.parseInt(info.list.order_count.pay));
                fragment.badgeViews.get(1).setBadgeNumber(Integer.parseInt(info.list.order_count.delivery));
                fragment.badgeViews.get(2).setBadgeNumber(Integer.parseInt(info.list.order_count.finish));
                fragment.badgeViews.get(3).setBadgeNumber(Integer.parseInt(info.list.order_count.comment));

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
