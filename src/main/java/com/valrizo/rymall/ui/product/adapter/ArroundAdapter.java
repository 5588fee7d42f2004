/*
 * Binds each nearby-store record into an item_arround row. The store name, address and a distance
 * label fill three TextViews, and Glide loads the logo URL into the header image. BaseQuickAdapter
 * calls convert once per row as it is shown, and convert just hands off to bindStore.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArroundAdapter extends BaseQuickAdapter<Home.ArroundList.ListBean, BaseViewHolder> {


    public ArroundAdapter(List<Home.ArroundList.ListBean> data) {
        super(R.layout.item_arround, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.ArroundList.ListBean item) {
        bindStore(helper, item);
    }

    protected void bindStore(BaseViewHolder holder, Home.ArroundList.ListBean goods) {
        // The distance is appended to a fixed prefix without formatting, so "1.2km" shows as
        // 距离1.2km and a null distance shows as 距离null.
        holder.setText(R.id.txStoreName, goods.company_name)
                .setText(R.id.txAddress, goods.address)
                .setText(R.id.txDistance, "距离" + goods.distance);

        // One drawable serves both as the placeholder while the logo loads and as the image shown
        // when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(goods.company_logo)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgStoreHeader));
    }
}
