/*
 * Binds each tracking entry of an Order.DeliveryList reply to an item_logistics row, with its
 * context text and its time. Rows appear in the order of the list passed in.
 */
package com.valrizo.rymall.dialog.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Order;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tracking timeline of LogisticsDialog, newest first: time and what happened.
 */
public class LogisticsAdapter extends BaseQuickAdapter<Order.DeliveryList.ListBean.DataBean, BaseViewHolder> {
    public LogisticsAdapter(List<Order.DeliveryList.ListBean.DataBean> list) {
        super(R.layout.item_logistics, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DeliveryList.ListBean.DataBean item) {
        // Both strings are set exactly as received; no time formatting happens here.
        helper.setText(R.id.txContext, item.context)
                .setText(R.id.txTime, item.time);
    }
}
