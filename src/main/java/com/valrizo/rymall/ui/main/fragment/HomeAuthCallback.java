/*
 * Handles the user-info reply that comes before the verification screens. It parses the body with
 * Gson and stores user_renzheng in the fragment's sortId. It then opens the content screen when
 * that value is "1" and the other screen otherwise. A status other than "y" shows the server's
 * message, and a network failure shows a fixed toast.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;

import com.google.gson.Gson;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityContentActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class HomeAuthCallback extends StringCallback {

    final HomeFragment fragment;

    HomeAuthCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {

        try {
            UserCenter.UserInfo result = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
            if ("y".equals(result.status)) {
                // Any value other than "1", including null, leads to AuthonrityActivity.
                fragment.sortId = result.list.user_renzheng;
                if ("1".equals(fragment.sortId)) {
                    fragment.startActivity(new Intent(fragment.context, AuthonrityContentActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.context, AuthonrityActivity.class));
                }
                // Requests tagged "Authonrity" are cancelled only after a screen has been opened.
                OkGo.getInstance().cancelTag("Authonrity");
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            // Parse failures, such as a null body or a missing list, are only logged, and no
            // screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
