/*
 * Opens the store detail screen for a tapped row of the fragment's nearby-store list, passing that
 * row's user_id as the "store_id" extra.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

//商家列表
class ArroundStoreItemClickListener extends OnItemClickListener {
    ArroundStoreItemClickListener(ArroundFragment fragment) {
        this.fragment=fragment ;
    }

    final ArroundFragment fragment;

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, StoreDetailActivity.class);
        // position indexes fragment.arroundList directly, so that list must hold the same items in
        // the same order as the adapter's data.
        intent.putExtra("store_id", fragment.arroundList.get(position).user_id);
        fragment.startActivity(intent);
    }
}
