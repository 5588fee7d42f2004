/*
 * Binds one read-only line per ordered item, with name, quantity, price, spec and thumbnail, and
 * no click or check handling.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubmitOrderItemAdapter extends BaseQuickAdapter {

    public SubmitOrderItemAdapter(List list) {
        super(R.layout.item_order_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrderItem(helper, (ShopCar.ShopCarList.StoreListBean.StoreCartsBean) item);
    }

    protected void bindOrderItem(BaseViewHolder holder, ShopCar.ShopCarList.StoreListBean.StoreCartsBean bean) {
        holder.setText(R.id.txGoodsName, bean.name)
                .setText(R.id.txNum,"x"+String.valueOf(bean.goods_num))
                .setText(R.id.txPrice, "¥" + bean.shop_price)
                .setText(R.id.txTag, bean.goods_spec_name);
        // The same drawable shows while loading and when the image fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(bean.thumb)
                .apply(requestOptions)
                .into(((ImageView) holder.getView(R.id.imgGoods)));
    }
}
