/*
 * Posts a CheckIndexEvent when a cart item's checkbox changes, carrying the new state, the item's
 * current position and its store's position.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.widget.CompoundButton;

import com.valrizo.rymall.event.Events.CheckIndexEvent;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

class ShopCarItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BaseViewHolder viewHolder;
    final ShopCarItemAdapter itemAdapter;
    ShopCarItemCheckListener(ShopCarItemAdapter itemAdapter,BaseViewHolder viewHolder) {
        this.itemAdapter = itemAdapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The item position is read at event time; the store position is the one captured when the
        // nested adapter was built.
        EventBus.getDefault().post(new CheckIndexEvent(isChecked, viewHolder.getAdapterPosition(),itemAdapter.storePosition));
    }
}
