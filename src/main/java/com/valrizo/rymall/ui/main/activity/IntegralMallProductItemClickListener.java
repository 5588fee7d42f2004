/*
 * Opens IntegralGoodsDetailsActivity for a tapped product, passing its id under "goods_id". The
 * position is used as an index into activity.products, so that list has to match the rows the
 * adapter shows.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Product;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class IntegralMallProductItemClickListener extends OnItemClickListener {
    final IntegralMallActivity activity;

    IntegralMallProductItemClickListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(activity, IntegralGoodsDetailsActivity.class);
        intent.putExtra("goods_id", activity.products.get(position).id);
        activity.startActivity(intent);
    }
}
