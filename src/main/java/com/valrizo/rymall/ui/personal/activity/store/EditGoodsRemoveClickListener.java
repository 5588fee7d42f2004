/*
 * Removes a specification row from StoreEditGoodsActivity when its R.id.imgClose child is tapped.
 * A row whose id is not the empty string has its id added to deletedProducts before the row leaves
 * specAdapter. Ids collect in deletedProducts across taps. Taps on other child ids do nothing.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.util.Log;
import android.view.View;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class EditGoodsRemoveClickListener extends OnItemChildClickListener {
    final StoreEditGoodsActivity activity;

    EditGoodsRemoveClickListener(StoreEditGoodsActivity storeEditGoodsActivity) {
        activity = storeEditGoodsActivity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.imgClose:
                // entries that already have an id are collected as a comma separated list
                if (!"".equals(activity.productList.get(i).id)) {
                    // For example, removing rows with ids 12 and then 15 turns "" into "12" and
                    // then "12,15". Only ids after the first get a leading comma.
                    activity.deletedProducts = "".equals(activity.deletedProducts) ? new StringBuffer().append(activity.productList.get(i).id).toString() : new StringBuffer(activity.deletedProducts).append(",").append(activity.productList.get(i).id).toString();
                }
                Log.d("ewq", "onSimpleItemChildClick: " + activity.deletedProducts);
                // The id is read from productList before the row is removed at position i.
                activity.specAdapter.remove(i);
                activity.specAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
