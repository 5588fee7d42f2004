/*
 * Parses a product-list JSON response and applies it to the fragment's adapter and status view,
 * using page to choose between replacing the list on page 1 and appending on later pages.
 */
package com.valrizo.rymall.ui.product.fragment;

import com.google.gson.Gson;
import com.valrizo.rymall.model.Product;
import com.blankj.utilcode.util.ToastUtils;

class ProductRequestCallback extends com.lzy.okgo.callback.StringCallback {
    final ProductFragment       fragment;

    ProductRequestCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            Product.ProductList bean = new Gson().fromJson(response.body(), Product.ProductList.class);
            // A status of "y" marks success; any other value is handled as a server-side failure
            // whose msg is toasted.
            if ("y".equals(bean.status)) {
                // Page 1 swaps dataList for the parsed list and gives it to the adapter, so item
                // clicks index exactly the rows on screen.
                if (fragment.page == 1) {
                    fragment.dataList.clear();
                    fragment.dataList = bean.list;
                    fragment.adapter.setNewData(fragment.dataList);
                    // An empty first page shows the empty screen and returns early, so
                    // stopLoadMore is called here because the early return skips the call at the
                    // end.
                    if (fragment.dataList.size() == 0) {
                        fragment.stopLoadMore();
                        fragment.statusview.showEmpty();
                        return;
                    } else {
                        fragment.statusview.showContent();
                    }
                } else {
                    fragment.adapter.addData(bean.list);
                }
                // When the current page equals the last page number, for example now 3 of page 3,
                // the adapter stops offering further loads.
                if (bean.page.now == bean.page.page) {
                    fragment.adapter.loadMoreEnd();
                }
            } else {
                if (fragment.page == 1) {
                    fragment.statusview.showError();
                } else {
                    // Undoes the increment made by the load-more listener, so the next load-more
                    // request asks for the same page again.
                    fragment.page--;
                }
                ToastUtils.showShort(bean.msg);
            }
        } catch (Exception e) {
            // A JSON parse failure, or a null field in the parsed result, lands here; page 1 shows
            // the error screen, while later pages keep their rows.
            if (fragment.page == 1) {
                fragment.statusview.showError();
            }
            e.printStackTrace();
        }
        // Reached on every path except the empty-first-page return, which makes its own call.
        fragment.stopLoadMore();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // Only the first page switches to the no-network screen; later pages keep their rows,
        // step the page back and toast.
        if (fragment.page == 1) {
            fragment.statusview.showNoNetwork();
        } else {
            fragment.page--;
        }
        ToastUtils.showShort("网络请求失败");
        fragment.stopLoadMore();
    }
}
