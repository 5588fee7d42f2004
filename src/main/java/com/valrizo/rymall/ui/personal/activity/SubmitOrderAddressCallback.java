/*
 * Fills SubmitOrderActivity's address section from the address-list response. With no addresses it
 * shows the add-address view. Otherwise it takes the first address, stores its id in address_id,
 * and shows its name, mobile, joined address and default marker.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class SubmitOrderAddressCallback extends com.lzy.okgo.callback.StringCallback {
  final SubmitOrderActivity activity;

  SubmitOrderAddressCallback(SubmitOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    try {
      UserCenter.AddressList bean = new Gson().fromJson(response.body(), UserCenter.AddressList.class);
      if ("y".equals(bean.status)) {
        activity.addressList.clear();
        activity.addressList = bean.list;
        // A null list makes size() throw, and the catch then toasts the network-failure text even
        // though the request itself returned.
        if (activity.addressList.size() == 0) {
          activity.addAddressView.setVisibility(View.VISIBLE);
          activity.addressLayout.setVisibility(View.GONE);
        } else {
          // Only element 0 is read, and address_id is set only on this path, so an empty list
          // leaves any earlier value in place.
          String id = bean.list.get(0).id;
          activity.address_id = id;
          activity.addAddressView.setVisibility(View.GONE);
          activity.addressLayout.setVisibility(View.VISIBLE);
          activity.txName.setText(bean.list.get(0).address_name);
          activity.txMobile.setText(bean.list.get(0).mobile);
          activity.txAddress.setText(bean.list.get(0).province_name + bean.list.get(0).city_name + bean.list.get(0).district_name + bean.list.get(0).address);
          String statusStr = bean.list.get(0).status;
          // Status "1" shows defaultView; otherwise INVISIBLE hides it but keeps its space in the
          // layout, unlike GONE.
          if ("1".equals(statusStr)) {
            activity.defaultView.setVisibility(View.VISIBLE);
          } else {
            activity.defaultView.setVisibility(View.INVISIBLE);
          }
        }
      } else {
        ToastUtils.showShort(bean.msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showShort("网络请求失败");
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
    super.onError(response);
    ToastUtils.showShort("网络请求失败");
  }
}
