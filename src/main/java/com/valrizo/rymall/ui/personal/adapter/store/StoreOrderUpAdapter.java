/*
 * Binds the store's orders into item_store_order_up rows. Each row shows order number, step text,
 * buyer name and mobile, goods lines and total. Goods are joined one per line as name, spec and
 * quantity, and btnWhite is the only child click registered.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The store's orders: order number, state, buyer, goods and amount; an order waiting to ship has
 * a 去发货 button (OrderUpItemChildClickListener opens the order to ship it).
 */
public class StoreOrderUpAdapter extends BaseQuickAdapter<Store.StoreOrderList.ListBean, BaseViewHolder> {
    public StoreOrderUpAdapter(List<Store.StoreOrderList.ListBean> list) {
        super(R.layout.item_store_order_up, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.StoreOrderList.ListBean item) {
        StringBuilder names = new StringBuilder();
        if (item.info != null) {
            for (Store.StoreOrderList.ListBean.InfoBean goods : item.info) {
                if (names.length() > 0) names.append("\n");
                names.append(goods.name).append("  ").append(goods.goods_spec_name == null ? "" : goods.goods_spec_name)
                        .append("  x").append(goods.goods_number);
            }
        }
        // A null currstep leaves the status empty. With nums 3 and real_amount 45.00 the total
        // reads 共3件商品，合计：¥45.00.
        helper.setText(R.id.txOrderNum, "订单号：" + item.order_sn)
                .setText(R.id.txStatus, item.currstep == null ? "" : item.currstep.step_txt)
                .setText(R.id.txBuyer, "买家：" + item.accept_name + "  " + item.mobile)
                .setText(R.id.txGoods, names.toString())
                .setText(R.id.txMoney, "共" + item.nums + "件商品，合计：¥" + item.real_amount)
                .addOnClickListener(R.id.btnWhite);
        // btnWhite shows only when current_status is "delivery" and is hidden for every other
        // status, which also resets a recycled row.
        helper.getView(R.id.btnWhite).setVisibility("delivery".equals(item.current_status) ? View.VISIBLE : View.GONE);
    }
}
