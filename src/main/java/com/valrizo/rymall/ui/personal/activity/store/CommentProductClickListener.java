/*
 * Handles taps on child views inside a comment row. Only R.id.layGoodsDetail reacts: it opens
 * ProductDetailActivity with the "goods_id" of comments.get(i). Other child ids reach the empty
 * default, and position i must index activity.comments.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class CommentProductClickListener extends OnItemChildClickListener {
    final StoreCommentActivity activity;

    CommentProductClickListener(StoreCommentActivity storeCommentActivity) {
        activity = storeCommentActivity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.layGoodsDetail:
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                intent.putExtra("goods_id", activity.comments.get(i).goods_id);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
