/*
 * Renders products into home_item4_guesslike_item grid cells showing the name, a price label and
 * the list image. priceType is fixed at construction and selects the price format: 1 gives a
 * suffix chosen by bi_type, and any other value gives a ¥ prefix.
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

public class ProductAdapter extends BaseQuickAdapter<Product.ProductList.ListBean, BaseViewHolder> {

    /**
     * Only the value 1 is tested; ProductFragment constructs this adapter with 0.
     */
    private int priceType;

    public ProductAdapter(List<Product.ProductList.ListBean> data, int priceType) {
        super(R.layout.home_item4_guesslike_item, data);
        this.priceType = priceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product.ProductList.ListBean item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder holder, Product.ProductList.ListBean goods) {
        holder.setText(R.id.txTitle, goods.name);
        if(priceType==1){
            // bi_type "0" gives RYC and anything else, including null, gives OFC; shop_price 12.5
            // with bi_type "0" reads 12.5RYC.
            if("0".equals(goods.bi_type)){
                holder.setText(R.id.txPrice, goods.shop_price + "RYC");
            }else{
                holder.setText(R.id.txPrice, goods.shop_price + "OFC");
            }
        }else{
            // Any priceType other than 1 lands here, so 12.5 reads ¥12.5.
            holder.setText(R.id.txPrice, "¥" + goods.shop_price);
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(goods.list_img)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgGoods));
    }
}
