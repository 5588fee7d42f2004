/*
 * Copies the whole text of a review field into the content of the goods bean it was built for, so
 * each row's typed review stays on that row's bean.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrizo.rymall.model.ShopCar;

/**
 * Keeps the review typed for one goods row in that row's content.
 */
class GoodsCommentWatcher implements TextWatcher {
    final MakeCommentAdapter adapter;
    final ShopCar.MakeComment.OrderBean.GoodsBean goods;

    GoodsCommentWatcher(MakeCommentAdapter adapter, ShopCar.MakeComment.OrderBean.GoodsBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit; clearing the field leaves content as an empty string, not null.
        goods.content = s.toString();
    }
}
