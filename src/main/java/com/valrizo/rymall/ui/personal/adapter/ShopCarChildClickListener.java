/*
 * Routes taps on an item's add and reduce buttons to EventBus as CheckEvent. ShopCarAdapter
 * attaches it as a touch listener on each store's nested list, and the buttons must be registered
 * through addOnClickListener for these taps to reach it.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events.CheckEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

class ShopCarChildClickListener extends OnItemChildClickListener {
    final BaseViewHolder viewHolder;
    final ShopCarAdapter shopCarAdapter;
    ShopCarChildClickListener(ShopCarAdapter shopCarAdapter, BaseViewHolder viewHolder) {
        this.shopCarAdapter = shopCarAdapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.txAdd) {
            // true marks an add and false a reduce; taps on any other view are ignored.
            EventBus.getDefault().post(new CheckEvent(true, viewHolder.getAdapterPosition(),position));
        } else if (view.getId() == R.id.txReduce) {
            EventBus.getDefault().post(new CheckEvent(false, viewHolder.getAdapterPosition(),position));
        }
    }
}
