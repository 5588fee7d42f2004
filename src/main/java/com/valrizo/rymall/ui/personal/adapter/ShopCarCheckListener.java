/*
 * Posts a CheckStateEvent whenever a store row's checkbox changes, with the new state and that
 * store's position.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.CompoundButton;

import com.valrizo.rymall.event.Events.CheckStateEvent;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 复选框点击监听
 */
class ShopCarCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BaseViewHolder viewHolder;
    final ShopCarAdapter shopCarAdapter;
    ShopCarCheckListener(ShopCarAdapter shopCarAdapter,BaseViewHolder viewHolder) {
        this.shopCarAdapter = shopCarAdapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read when the event fires rather than at bind time, so it follows later
        // moves of the row; it is -1 if the row has been detached.
        EventBus.getDefault().post(new CheckStateEvent(isChecked, viewHolder.getAdapterPosition()));
    }
}
