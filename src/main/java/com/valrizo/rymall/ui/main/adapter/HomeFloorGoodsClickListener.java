/*
 * An item-touch listener for a floor's goods grid. On a tap it takes the row at that position from
 * the adapter's data and starts ProductDetailActivity with the row's id as "goods_id".
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Opens the detail of the goods tapped in a home floor.
 */
class HomeFloorGoodsClickListener extends OnItemClickListener {
    final Context context;

    HomeFloorGoodsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The cast requires the grid's data to hold Product.ProductList.ListBean rows, and
        // position indexes that data directly.
        intent.putExtra("goods_id", ((Product.ProductList.ListBean) adapter.getData().get(position)).id);
        context.startActivity(intent);
    }
}
