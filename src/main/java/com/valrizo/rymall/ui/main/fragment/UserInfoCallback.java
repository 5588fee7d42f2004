/*
 * Handles the user-info response for MakeOrderFragment. It parses the JSON with Gson and, when the
 * status is y, adapts the screen to the user type. Types 1 and 2 hide the tabs and set the title,
 * type 1 also shows the tips, and any other type shows the tabs with an empty title. A status
 * other than y shows the error state with the server message, and a parse failure shows the error
 * state.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class UserInfoCallback extends com.lzy.okgo.callback.StringCallback {
  final MakeOrderFragment fragment;
  UserInfoCallback(MakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      UserCenter.UserInfo ui = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
      if ("y".equals(ui.status)) {
        // parseInt throws on a user_type that is not numeric or is null, and the catch below turns
        // that into the error state.
        int type = Integer.parseInt(ui.list.user_type);
        if (type == 1) {
          fragment.toolbarTitle.setText("报销");
          fragment.tabLayout.setVisibility(View.GONE);
          fragment.layTips.setVisibility(View.VISIBLE);
        } else if (type == 2) {
          fragment.tabLayout.setVisibility(View.GONE);
          fragment.toolbarTitle.setText("报销");
          fragment.layTips.setVisibility(View.GONE);
        } else {
          fragment.tabLayout.setVisibility(View.VISIBLE);
          fragment.toolbarTitle.setText("");
          fragment.layTips.setVisibility(View.GONE);
        }
        fragment.statusview.showContent();
      } else {
        fragment.statusview.showError();
        ToastUtils.showShort(ui.msg);
      }
    } catch (Exception e) {
      fragment.statusview.showError();
      e.printStackTrace();
    }

  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    // A failed request shows the no-network state, not the showError() used for bad responses.
    fragment.statusview.showNoNetwork();
    ToastUtils.showShort("网络请求失败");
  }
}
