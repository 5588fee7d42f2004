/*
 * Opens the product detail screen when a row of the product list is tapped, passing that row's
 * product id as the "goods_id" extra.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ProductItemClickListener extends OnItemClickListener {
    final ProductFragment       fragment;

    ProductItemClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(fragment.context, ProductDetailActivity.class);
        // Position i indexes the fragment's dataList, which must be the same list the adapter
        // shows; the request callback keeps them identical by handing that list to setNewData.
        intent.putExtra("goods_id", fragment.dataList.get(i).id);
        fragment.startActivity(intent);
    }
}
