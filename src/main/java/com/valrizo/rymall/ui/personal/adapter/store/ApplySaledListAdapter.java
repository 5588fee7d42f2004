/*
 * Binds return records into item_apply_saled rows. Order number, return status, store, goods,
 * refund amount, return courier and return date are all written as text, and no clicks are
 * registered here.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Return records: order number, store, goods, amount, courier and the state of the return.
 */
public class ApplySaledListAdapter extends BaseQuickAdapter<Order.AfterSaleList.ListBean, BaseViewHolder> {
    public ApplySaledListAdapter(List<Order.AfterSaleList.ListBean> list) {
        super(R.layout.item_apply_saled, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.AfterSaleList.ListBean item) {
        // Each goods becomes its own line of name and quantity, such as "tea  x2", with the spec
        // left out. A null goods list gives empty text.
        StringBuilder names = new StringBuilder();
        if (item.goods != null) {
            for (UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean goods : item.goods) {
                if (names.length() > 0) names.append("\n");
                names.append(goods.name).append("  x").append(goods.goods_number);
            }
        }
        helper.setText(R.id.txOrderNum, "订单号：" + item.order_sn)
                .setText(R.id.txStatus, item.return_status_txt)
                .setText(R.id.txStoreName, item.company_name)
                .setText(R.id.txGoods, names.toString())
                .setText(R.id.txMoney, "¥" + item.real_amount)
                .setText(R.id.txDelivery, item.return_delivery_name + "  " + item.return_delivery_sn)
                .setText(R.id.txTime, item.return_date);
    }
}
