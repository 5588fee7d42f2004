/*
 * Binds each cart item in a store: title, quantity, price, spec, thumbnail and checkbox. It
 * registers the add and reduce buttons for child clicks and fits every checkbox with a
 * ShopCarItemCheckListener that reads storePosition, so each item event names both the item and
 * its store.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCarItemAdapter extends BaseQuickAdapter {
    /**
     * Each bind overwrites this field, so it refers only to the last bound row.
     */
    private CheckBox checkGoods;
    private RecyclerView recyclerView;
    /**
     * The store's position in the outer list, fixed when the adapter is built and read by
     * ShopCarItemCheckListener.
     */
    int storePosition;

    public ShopCarItemAdapter(List<ShopCar.ShopCarList.StoreListBean.StoreCartsBean> list,int position) {
        super(R.layout.item_shopcar_item, list);
        storePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCartItem(helper, (ShopCar.ShopCarList.StoreListBean.StoreCartsBean) item);
    }

    protected void bindCartItem(BaseViewHolder holder, ShopCar.ShopCarList.StoreListBean.StoreCartsBean bean) {
        // The registered ids are what let ShopCarChildClickListener receive add and reduce taps.
        holder.addOnClickListener(R.id.txAdd)
                .addOnClickListener(R.id.txReduce)
                .setText(R.id.txTitle, bean.name)
                .setText(R.id.txNum, String.valueOf(bean.goods_num))
                .setText(R.id.txMoney, "¥" + bean.shop_price)
                .setText(R.id.txTag, bean.goods_spec_name);
        // The same drawable shows while loading and when the image fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(bean.thumb)
                .apply(requestOptions)
                .into(((ImageView) holder.getView(R.id.imgGoods)));
        checkGoods = holder.itemView.findViewById(R.id.checkGoods);
        // Set before the listener is replaced, so on a recycled row the previous row's listener
        // may still fire for this change.
        if (bean.ischeck) {
            checkGoods.setChecked(true);
        } else {
            checkGoods.setChecked(false);
        }
        checkGoods.setOnCheckedChangeListener(new ShopCarItemCheckListener(this,holder));
    }
}
