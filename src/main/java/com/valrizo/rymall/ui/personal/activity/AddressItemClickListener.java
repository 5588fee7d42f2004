package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.event.Events;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Picking an address for an order (flag 0): the tapped address goes back as an AddressEvent and the
 * list closes. When managing addresses a row tap does nothing.
 */
class AddressItemClickListener extends OnItemClickListener {
    final AddressListActivity activity;

    AddressItemClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.flag == AddressListActivity.FLAG_PICK) {
            EventBus.getDefault().post(new Events.AddressEvent(activity.addresses.get(position)));
            activity.finish();
        }
    }
}
