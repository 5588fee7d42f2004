/*
 * Handles one search page response for the search activity. It parses the body into a product
 * list, which replaces the adapter data on page 1 and is appended on later pages. The activity's
 * page counter is shared with the refresh, load-more and sort listeners, which set it before
 * loadGoods. On failure this callback moves it back by one on later pages.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.Product;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SearchGoodsCallback extends StringCallback {
    final SearchGoodsListActivity searchActivity;

    SearchGoodsCallback(SearchGoodsListActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Product.ProductList productList = new Gson().fromJson(response.body(), Product.ProductList.class);
            if ("y".equals(productList.status)) {
                // Page 1 replaces the activity's products list, so item clicks index the fresh
                // results.
                if (searchActivity.page == 1) {
                    searchActivity.products.clear();
                    searchActivity.products = productList.list;
                    searchActivity.adapter.setNewData(searchActivity.products);
                    // An empty first page shows the empty state and finishes loading itself,
                    // because the return skips the shared finishLoading below.
                    if (searchActivity.products.size() == 0) {
                        searchActivity.finishLoading();
                        searchActivity.statusview.showEmpty();
                        return;
                    } else {
                        searchActivity.statusview.showContent();
                    }
                } else {
                    searchActivity.adapter.addData(productList.list);
                }
                // When the current page equals the total, for example now=3 and page=3, the
                // adapter is told that no more pages follow.
                if (productList.page.now == productList.page.page) {
                    searchActivity.adapter.loadMoreEnd();
                }
            } else {
                if (searchActivity.page == 1) {
                    searchActivity.statusview.showError();
                } else {
                    // Rolling back, for example from 4 to 3, makes the next load-more ask for page
                    // 4 again.
                    searchActivity.page--;
                }
                ToastUtils.showShort(productList.msg);
            }
        } catch (Exception e) {
            // A parse failure on a later page only logs, and the page number is kept.
            if (searchActivity.page == 1) {
                searchActivity.statusview.showError();
            }
            e.printStackTrace();
        }
        searchActivity.finishLoading();
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (searchActivity.page == 1) {
            searchActivity.statusview.showNoNetwork();
        } else {
            searchActivity.page--;
        }
        ToastUtils.showShort("网络请求失败");
        searchActivity.finishLoading();
    }
}
