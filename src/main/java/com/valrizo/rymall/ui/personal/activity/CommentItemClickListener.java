/*
 * Handles taps on child views inside comment rows. A tap on the goods area opens
 * ProductDetailActivity for that row's product, passing its goods_id as an intent extra.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class CommentItemClickListener extends OnItemChildClickListener {
    final CommentActivity activity;

    CommentItemClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on layGoodsDetail react, opening the product page for that row's goods_id;
        // position must be a valid commentList index.
        switch (view.getId()) {
            case R.id.layGoodsDetail:
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                // The extra is stored under the key "goods_id". Any change to this key must also
                // be made wherever ProductDetailActivity reads its extras.
                intent.putExtra("goods_id", activity.commentList.get(position).goods_id);
                activity.startActivity(intent);
                break;
        }
    }
}
