/*
 * Handles taps on the spec tags in AddToCartDialog. A selection writes that spec's id, price,
 * stock and name into the dialog's fields and texts.
 */
package com.valrizo.rymall.dialog;

import android.view.View;

import com.valrizo.rymall.model.Product;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
    final AddToCartDialog outerDialog;

    TagClickListener(AddToCartDialog outerDialog) {
        this.outerDialog = outerDialog;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // A tap on another tag, or any tap while product_id is empty, selects that spec. A tap on
        // the tag that is already selected clears product_id. For example, tapping index 2 three
        // times selects it, clears it, then selects it again.
        if (outerDialog.selectedIndex != position || outerDialog.product_id.isEmpty()) {
            Product.ProductDetail.GoodsBean.ProductsInfoBean productsInfoBean = outerDialog.productDetail.goods.products_info.get(position);
            outerDialog.product_id = productsInfoBean.id;
            outerDialog.txPrice.setText("\u00A5" + productsInfoBean.shop_price);
            outerDialog.txRemainNum.setText("库存：" + productsInfoBean.goods_number);
            outerDialog.txSelect.setText("已选：" + productsInfoBean.goods_spec_name);
            outerDialog.selectedIndex = position;
        } else {
            outerDialog.product_id = "";
        }
        return false;
    }
}
