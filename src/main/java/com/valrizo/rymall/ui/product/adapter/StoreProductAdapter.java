/*
 * Renders store products into the same grid cell layout as ProductAdapter but always writes the
 * price with a ¥ prefix, with no price-type switch. Glide loads list_img, showing one drawable as
 * both placeholder and error image.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreProductAdapter extends BaseQuickAdapter<Product.ProductList.ListBean, BaseViewHolder> {


    public StoreProductAdapter(List<Product.ProductList.ListBean> data) {
        super(R.layout.home_item4_guesslike_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product.ProductList.ListBean item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder holder, Product.ProductList.ListBean goods) {
        // shop_price is concatenated as is, so 99 shows ¥99 and a null price shows ¥null.
        holder.setText(R.id.txTitle, goods.name)
                .setText(R.id.txPrice, "¥" + goods.shop_price);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(goods.list_img)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgGoods));
    }
}
