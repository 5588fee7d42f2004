/*
 * Builds the product list activity's category tabs from a sort-list response. On success it stores
 * the returned list on the activity and creates one ProductFragment per entry, using that entry's
 * id and the category id given at construction. It then attaches a pager adapter, binds the tab
 * layout to the pager and selects the first tab. A failed status or parse error shows the error
 * state, and a network failure shows the no-network state.
 */
package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.ui.product.fragment.ProductFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SortListCallback extends StringCallback {
    final ProductListActivity listActivity;
    final String categoryId;

    SortListCallback(ProductListActivity activity, String categoryId) {
        this.listActivity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Home.SortList sortList = new Gson().fromJson(response.body(), Home.SortList.class);
            if ("y".equals(sortList.status)) {
                listActivity.sortList.clear();
                // After this the activity holds the server's list object itself.
                listActivity.sortList = sortList.list;
                for (int i = 0; i < listActivity.sortList.size(); i++) {
                    // Fragment i is built from sort entry i, so pager page i matches tab i.
                    listActivity.fragments.add(ProductFragment.newInstance(listActivity.sortList.get(i).id, categoryId));
                }
                // The pager gets its adapter before the tab layout is bound to it, because the
                // tabs are read from the pager.
                listActivity.viewPager.setAdapter(listActivity.new ProductPagerAdapter(listActivity.getSupportFragmentManager()));
                listActivity.tabLayout.setViewPager(listActivity.viewPager);
                // The listener reaches the activity through this callback.
                listActivity.tabLayout.setOnTabSelectListener(new SortTabSelectListener(this));
                listActivity.tabLayout.setCurrentTab(0);
                listActivity.statusview.showContent();
            } else {
                listActivity.statusview.showError();
                ToastUtils.showShort(sortList.msg);
            }
        } catch (Exception e) {
            listActivity.statusview.showError();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        listActivity.statusview.showNoNetwork();
    }
}
