/*
 * Binds each of the user's own review records into an item_my_comment row. The review text, goods
 * name, spec and price go into text views, and the goods image is loaded asynchronously with
 * Glide.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The user's own reviews (CommentActivity): what was written, and the goods it is about, whose row
 * (layGoodsDetail) opens the goods.
 */
public class MyCommentAdapter extends BaseQuickAdapter<Store.CommentList.ListBean, BaseViewHolder> {
    public MyCommentAdapter(List<Store.CommentList.ListBean> list) {
        super(R.layout.item_my_comment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.CommentList.ListBean item) {
        // Only layGoodsDetail is registered as a child click, so the adapter's child-click
        // listener receives taps on the goods block. The price gets a ¥ prefix, so a shop_price of
        // 12.50 shows as ¥12.50.
        helper.setText(R.id.txContent, item.content)
                .setText(R.id.txGoodsName, item.goods_name)
                .setText(R.id.txTag, item.goods_spec_name)
                .setText(R.id.txPrice, "¥" + item.shop_price)
                .addOnClickListener(R.id.layGoodsDetail);
        // mr_chanpin fills imgGoods both while goods_img is loading and when it fails, so the view
        // is not left blank.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(helper.itemView.getContext())
                .load(item.goods_img)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.imgGoods));
    }
}
