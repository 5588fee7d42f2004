/*
 * Opens the product detail screen when a whole saved-goods row is tapped, passing the row's
 * goodsid as the "goods_id" extra; the position indexes the fragment's goodsList, so that list has
 * to match the rows the adapter shows.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CollectionGoodsItemClickListener extends OnItemClickListener {
    final CollectionGoodsFragment fragment;

    CollectionGoodsItemClickListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, ProductDetailActivity.class);
        intent.putExtra("goods_id", fragment.goodsList.get(position).goodsid);
        fragment.startActivity(intent);
    }
}
