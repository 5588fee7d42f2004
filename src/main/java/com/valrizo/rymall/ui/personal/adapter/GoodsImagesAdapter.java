/*
 * Binds each image address to item_goods_image's imgGoods through Glide.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A grid of images given by their addresses (an order's goods, a return's photos).
 */
public class GoodsImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsImagesAdapter(List<String> list) {
        super(R.layout.item_goods_image, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // mr_chanpin shows while an image loads, and stays when the load fails or the address is
        // null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(helper.itemView.getContext())
                .load(item)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.imgGoods));
    }
}
