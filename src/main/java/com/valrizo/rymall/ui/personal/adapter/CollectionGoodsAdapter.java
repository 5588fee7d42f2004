/*
 * Binds each collected product to item_collection_goods. Glide loads the thumb address into
 * imgGoods, and btnCancel and btnBuy taps are passed to the adapter's child-click listener.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One collected product a cell: picture, name, price, and the cancel and buy buttons (child clicks).
 */
public class CollectionGoodsAdapter extends BaseQuickAdapter<UserCenter.CollectGoods.ListBean, BaseViewHolder> {

    public CollectionGoodsAdapter(List<UserCenter.CollectGoods.ListBean> data) {
        super(R.layout.item_collection_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.CollectGoods.ListBean item) {
        // The price string is shown as sent, after a ¥ sign: 59.00 becomes ¥59.00.
        helper.setText(R.id.txGoodsName, item.name)
                .setText(R.id.txPrice, "¥" + item.shop_price)
                .addOnClickListener(R.id.btnCancel, R.id.btnBuy);
        Glide.with(helper.itemView.getContext()).load(item.thumb).into(helper.getView(R.id.imgGoods));
    }
}
