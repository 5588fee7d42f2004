/*
 * Consumes one page of mall products. The activity's page field selects the mode: page 1 replaces
 * the adapter data and picks the empty or content state, while later pages append. On failure a
 * later page is rolled back so the next load-more asks for the same number. Each path calls
 * finishLoading exactly once.
 */
package com.valrizo.rymall.ui.main.activity;

import com.valrizo.rymall.model.Product;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class IntegralMallProductCallback extends com.lzy.okgo.callback.StringCallback
{

    IntegralMallProductCallback(IntegralMallActivity integralmallactivity)
    {
        activity = integralmallactivity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response)
    {
        try
        {
            Product.ProductList productList = new Gson().fromJson(response.body(), Product.ProductList.class);
            if ("y".equals(productList.status))
            {
                if (activity.page == 1)
                {
                    activity.products.clear();
                    activity.products = productList.list;
                    activity.productAdapter.setNewData(activity.products);
                    // Returning early here means finishLoading runs now instead of at the end, and
                    // loadMoreEnd is skipped for an empty first page.
                    if (activity.products.size() == 0)
                    {
                        activity.finishLoading();
                        activity.statusview.showEmpty();
                        return;
                    }
                    activity.statusview.showContent();
                } else
                {
                    activity.productAdapter.addData(productList.list);
                }
                // When the current page equals the total page count, load-more is switched off;
                // e.g. now 3 of 3 ends paging, while now 2 of 3 leaves it on.
                if (productList.page.now == productList.page.page)
                {
                    activity.productAdapter.loadMoreEnd();
                }
            } else
            {
                // Errors on later pages toast and step the page back, which keeps the items already
                // shown on screen.
                if (activity.page == 1)
                {
                    activity.statusview.showError();
                } else
                {
                    activity.page--;
                }
                ToastUtils.showShort(productList.msg);
            }
        }
        catch (Exception e)
        {
            // Only page 1 changes the status view; on a later page the items already shown stay
            // and page keeps its advanced value.
            if (activity.page == 1)
            {
                activity.statusview.showError();
            }
            e.printStackTrace();
        }
        activity.finishLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response)
    {
        super.onError(response);
        // Same split as a failed status: page 1 shows no-network, and a later page is undone so
        // loading again requests the same number.
        if (activity.page == 1)
        {
            activity.statusview.showNoNetwork();
        } else
        {
            activity.page--;
        }
        ToastUtils.showShort("\u7F51\u7EDC\u8BF7\u6C42\u5931\u8D25");
        activity.finishLoading();
    }

    final IntegralMallActivity activity;
}
