/*
 * Handles a tap on a payment-method row in PayWayActivity. An empty paytag opens a
 * PasswordInputDialog that reports back to the activity. alipay_app submits the order at once. Any
 * other tag only records the choice.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.dialog.PasswordInputDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * chargeType and paywayName are stored before branching because AlipayOrderCallback later branches
 * on activity.chargeType.
 */
class PayWayItemClickListener extends OnItemClickListener {
    PayWayActivity activity;

    PayWayItemClickListener(PayWayActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into activity.list, so the list must line up with
        // the rows the adapter shows.
        activity.chargeType = activity.list.get(position).paytag;
        activity.paywayName = activity.list.get(position).payname;
        if ("".equals(activity.list.get(position).paytag)) {
            PasswordInputDialog dialog = new PasswordInputDialog(activity);
            dialog.setListener(activity);
            dialog.show();
        } else if ("alipay_app".equals(activity.list.get(position).paytag)) {
            activity.submitOrder();
        }
    }
}
