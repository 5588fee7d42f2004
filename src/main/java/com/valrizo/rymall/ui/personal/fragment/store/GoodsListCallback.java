/*
 * Parses one page of goods and merges it into GoodsManagerFragment's list, adapter and status
 * view. Page 1 replaces the data and later pages append. A failed later page is rolled back so the
 * next load-more asks for it again, and finishLoading stops the spinners at the end.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import com.valrizo.rymall.model.Store;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class GoodsListCallback extends StringCallback {
  final GoodsManagerFragment owner;

  GoodsListCallback(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      Store.GoodsList model = new Gson().fromJson(response.body(), Store.GoodsList.class);
      if ("y".equals(model.status)) {
        if (owner.page == 1) {
          owner.goodsList.clear();
          // The owner now holds the parsed list, and the same list is handed to the adapter on the
          // next line.
          owner.goodsList = model.list;
          owner.goodsAdapter.setNewData(owner.goodsList);
          if (owner.goodsList.size() == 0) {
            owner.finishLoading();
            owner.statusview.showEmpty();
            return;
          }
          owner.statusview.showContent();
        } else {
          owner.goodsAdapter.addData(model.list);
        }
        // When the current page equals the page count, e.g. now 3 of 3, load-more is switched off.
        if (model.page.now == model.page.page) {
          owner.goodsAdapter.loadMoreEnd();
        }
      } else {
        if (owner.page == 1) {
          owner.statusview.showError();
        } else {
          // Undoes the increment made by GoodsLoadMoreListener, so the failed page is requested
          // again.
          owner.page--;
        }
        ToastUtils.showShort(model.msg);
      }
    } catch (Exception e) {
      if (owner.page == 1) {
        owner.statusview.showError();
      }
      e.printStackTrace();
    }
    owner.finishLoading();
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    if (owner.page == 1) {
      owner.statusview.showNoNetwork();
    } else {
      owner.page--;
    }
    ToastUtils.showShort("网络请求失败");
    owner.finishLoading();
  }
}
