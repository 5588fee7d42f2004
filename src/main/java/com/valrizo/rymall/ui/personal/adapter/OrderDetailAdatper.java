/*
 * Binds each goods line of one order into an item_order_item row. Name, spec, price and quantity
 * are written as text, and the thumb URL is loaded into imgGoods with Glide. The adapter registers
 * no child clicks.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of one order: image, name, spec, price and quantity.
 */
public class OrderDetailAdatper extends BaseQuickAdapter<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean, BaseViewHolder> {
    public OrderDetailAdatper(List<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean> list) {
        super(R.layout.item_order_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean item) {
        // Price and quantity are prefixed, so shop_price 9.90 and goods_number 3 read ¥9.90 and
        // x3.
        helper.setText(R.id.txGoodsName, item.name)
                .setText(R.id.txTag, item.goods_spec_name)
                .setText(R.id.txPrice, "¥" + item.shop_price)
                .setText(R.id.txNum, "x" + item.goods_number);
        // The same drawable serves as placeholder and error image, so the row shows mr_chanpin
        // while thumb loads and if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(helper.itemView.getContext())
                .load(item.thumb)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.imgGoods));
    }
}
