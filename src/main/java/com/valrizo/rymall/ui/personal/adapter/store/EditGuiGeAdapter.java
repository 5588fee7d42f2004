/*
 * Binds the spec rows of a goods being edited, using the same item_store_guige layout as new
 * goods. shop_price, goods_spec_name and goods_number map to the price, spec and stock inputs.
 * Each input goes through CreateGuiGeAdapter.bind, so a recycled row drops its old watcher and
 * trimmed typed text is written into the bean now shown. imgClose is registered as a child click.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.widget.EditText;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The spec rows of a goods being edited: price, spec name and stock, typed straight into the
 * row's bean; imgClose removes the row (EditGoodsRemoveClickListener).
 */
public class EditGuiGeAdapter extends BaseQuickAdapter<Store.GoodsEditDetail.GoodsBean.ProductInfoBean, BaseViewHolder> {
    public EditGuiGeAdapter(List<Store.GoodsEditDetail.GoodsBean.ProductInfoBean> list) {
        super(R.layout.item_store_guige, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Store.GoodsEditDetail.GoodsBean.ProductInfoBean item) {
        helper.addOnClickListener(R.id.imgClose);
        CreateGuiGeAdapter.bind((EditText) helper.getView(R.id.editPrice), item.shop_price, new CreateGuiGeAdapter.Field() {
            public void set(String value) {
                item.shop_price = value;
            }
        });
        CreateGuiGeAdapter.bind((EditText) helper.getView(R.id.editTag), item.goods_spec_name, new CreateGuiGeAdapter.Field() {
            public void set(String value) {
                item.goods_spec_name = value;
            }
        });
        CreateGuiGeAdapter.bind((EditText) helper.getView(R.id.editNum), item.goods_number, new CreateGuiGeAdapter.Field() {
            public void set(String value) {
                item.goods_number = value;
            }
        });
    }
}
