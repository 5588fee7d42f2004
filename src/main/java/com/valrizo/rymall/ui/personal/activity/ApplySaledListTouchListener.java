/*
 * Opens OrderDetailActivity for a tapped row of the return list, passing that row's order_sn as
 * the "order_sn" extra.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A return record opens its order.
 */
class ApplySaledListTouchListener extends OnItemClickListener {
    final ApplySaledListActivity activity;

    ApplySaledListTouchListener(ApplySaledListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The position indexes returnList directly, so the adapter must show that same list in the
        // same order.
        intent.putExtra("order_sn", activity.returnList.get(position).order_sn);
        activity.startActivity(intent);
    }
}
