/*
 * Item-click handler for the store order-record list. It opens PayWayActivity only for a record
 * with baoxiao_status 1 and is_gopay 1. The record's id, order_sn, order_type and paymoney are
 * copied into a new UserCenter.MakeOrder, which is sent as the "bean" extra with
 * FLAG_MAKE_ORDER_RECORD.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MakeOrderRecordStoreItemClickListener extends OnItemClickListener {
    final MakeOrderRecordStoreActivity activity;

    MakeOrderRecordStoreItemClickListener(MakeOrderRecordStoreActivity activity) {
        this.activity = activity;
    }

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // position is used directly as an index into the activity's records list. Records that
            // fail either check leave the tap without effect.
            if (this.activity.records.get(position).baoxiao_status == 1 && this.activity.records.get(position).is_gopay == 1) {
                UserCenter.MakeOrder bean = new UserCenter.MakeOrder();
                bean.order_id = this.activity.records.get(position).id;
                bean.order_sn = this.activity.records.get(position).order_sn;
                bean.order_type = this.activity.records.get(position).order_type;
                bean.money = this.activity.records.get(position).paymoney;
                Intent intent = new Intent(this.activity, PayWayActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("flag", PayWayActivity.FLAG_MAKE_ORDER_RECORD);
                this.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
