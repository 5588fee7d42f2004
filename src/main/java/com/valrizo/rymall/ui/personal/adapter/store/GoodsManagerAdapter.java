/*
 * Binds the store's goods into item_goods_manager rows. Name, price, stock and sales are shown as
 * labelled text, and the list image is loaded with Glide. The four action buttons are registered
 * as child clicks for the fragment's listener.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.view.View;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The store's goods: image, name, price, stock and sales, with edit / take down (on sale) / put up
 * (taken down) / delete buttons (GoodsItemChildClickListener).
 */
public class GoodsManagerAdapter extends BaseQuickAdapter<Store.GoodsList.ListBean, BaseViewHolder> {
    public GoodsManagerAdapter(List<Store.GoodsList.ListBean> list) {
        super(R.layout.item_goods_manager, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.GoodsList.ListBean item) {
        helper.setText(R.id.txGoodsName, item.name)
                .setText(R.id.txPrice, "¥" + item.shop_price)
                .setText(R.id.txNum, "库存：" + item.goods_number)
                .setText(R.id.txSales, "销量：" + item.sales_number)
                .addOnClickListener(R.id.btnEdit, R.id.btnDown, R.id.btnUp, R.id.btnDel);
        // status decides which shelf button shows. "1" shows only btnDown, "0" shows only btnUp,
        // and any other value hides both. Both visibilities are set on every bind because rows are
        // recycled; btnEdit and btnDel are not changed here.
        helper.getView(R.id.btnDown).setVisibility("1".equals(item.status) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.btnUp).setVisibility("0".equals(item.status) ? View.VISIBLE : View.GONE);
        // mr_chanpin stands in while list_img is loading and if it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(helper.itemView.getContext())
                .load(item.list_img)
                .apply(options)
                .into((ImageView) helper.getView(R.id.imgGoods));
    }
}
