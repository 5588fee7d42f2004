/*
 * Applies the user-info response to TreasureActivity's balance views and stores two identity
 * fields. A rejected status toasts the server message; a transport failure toasts a fixed
 * network-failure text.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class TreasureUserInfoCallback extends com.lzy.okgo.callback.StringCallback {
  final TreasureActivity activity;

  TreasureUserInfoCallback(TreasureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    // A malformed body or a null list makes a field access throw; the catch only logs, so the
    // views keep their previous text.
    try {
      UserCenter.UserInfo bean = new Gson().fromJson(response.body(), UserCenter.UserInfo.class);
      // On "y", txSmallBao shows user_xiaobao and the tiles add their balance under their label,
      // while realName and idNumber are only stored, not displayed.
      if ("y".equals(bean.status)) {
        activity.realName = bean.list.banknum;
        activity.idNumber = bean.list.true_name;
        activity.txSmallBao.setText(bean.list.user_xiaobao);
        activity.txBigBao.append("\n" + bean.list.user_dabao);
        activity.txIntegral.append("\n" + bean.list.user_jifen);
        activity.txFuXiaoQuan.append("\n" + bean.list.user_fuxiao);
      } else {
        ToastUtils.showShort(bean.msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    // super.onError runs the StringCallback base handling before the failure toast.
    super.onError(response);
    ToastUtils.showShort("网络请求失败");
  }
}
