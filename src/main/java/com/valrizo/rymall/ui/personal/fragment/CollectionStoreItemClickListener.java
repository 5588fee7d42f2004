/*
 * Opens the store detail screen when a followed-store row is tapped, sending that row's user_id as
 * the "store_id" extra; the position indexes the fragment's storeList, so that list has to stay in
 * step with the adapter's rows.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CollectionStoreItemClickListener extends OnItemClickListener {
    final CollectionStoreFragment fragment;

    CollectionStoreItemClickListener(CollectionStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, StoreDetailActivity.class);
        intent.putExtra("store_id", fragment.storeList.get(position).user_id);
        fragment.startActivity(intent);
    }
}
