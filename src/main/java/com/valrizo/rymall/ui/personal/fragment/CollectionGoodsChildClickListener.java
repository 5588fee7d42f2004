/*
 * Routes taps on the two buttons inside a saved-goods row: the cancel button records the row and
 * asks the user to confirm, and the buy button opens the product detail screen with that row's
 * goodsid as the "goods_id" extra.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class CollectionGoodsChildClickListener extends OnItemChildClickListener {
    final CollectionGoodsFragment fragment;

    CollectionGoodsChildClickListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnCancel) {
            // Stored so CollectionGoodsRemoveCallback removes this same index once the server
            // accepts the removal.
            fragment.selectedPosition = position;
            fragment.dialog.showConfirm("确定要取消对这个商品的关注吗？");
        } else if (view.getId() == R.id.btnBuy) {
            Intent intent = new Intent(fragment.context, ProductDetailActivity.class);
            intent.putExtra("goods_id", fragment.goodsList.get(position).goodsid);
            fragment.startActivity(intent);
        }
    }
}
