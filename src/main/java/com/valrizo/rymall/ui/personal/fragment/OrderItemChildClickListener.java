/*
 * Dispatches taps on an order row's two action buttons according to the order's current_status.
 * The red button pays a "pay" order, asks to confirm receipt of a "finish" order, and otherwise
 * opens the comment screen. The white button asks to confirm cancelling a "pay" or "delivery"
 * order, and otherwise opens the after-sale request screen.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.ApplySaledActivity;
import com.valrizo.rymall.ui.personal.activity.PayWayActivity;
import com.valrizo.rymall.ui.product.activity.MakeCommentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class OrderItemChildClickListener extends OnItemChildClickListener {
    final OrderUpChildFragment fragment;

    OrderItemChildClickListener(OrderUpChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before any branch, so every button path records which order was tapped.
        fragment.position = position;
        if (view.getId() == R.id.btnRed) {
            if ("pay".equals(fragment.orders.get(position).current_status)) {
                // Copies the amount, id, serial number and type from the listed order into a
                // MakeOrder, which goes to the payment screen as the "bean" extra together with
                // the shop-order flag.
                UserCenter.MakeOrder order = new UserCenter.MakeOrder();
                order.money = fragment.orders.get(position).now_amount;
                order.order_id = fragment.orders.get(position).order_id;
                order.order_sn = fragment.orders.get(position).order_sn;
                order.order_type = fragment.orders.get(position).order_type;

                Intent intent = new Intent(fragment.getContext(), PayWayActivity.class);
                intent.putExtra("bean", order);
                intent.putExtra("flag", PayWayActivity.FLAG_SHOP_ORDER);
                fragment.startActivity(intent);
            } else if ("finish".equals(fragment.orders.get(position).current_status)) {
                // Index 0 tags this confirmation as receipt, apart from index 1 used for
                // cancelling below, so one dialog serves both actions.
                fragment.dialog.showConfirmWithIndex("是否确认货物已收到？确认收货后不可取消！", 0);
            } else {
                Intent intent = new Intent(fragment.getContext(), MakeCommentActivity.class);
                intent.putExtra("order_sn", fragment.orders.get(position).order_sn);
                fragment.startActivity(intent);
            }
        } else if (view.getId() == R.id.btnWhite) {

            if ("pay".equals(fragment.orders.get(position).current_status)
                    || "delivery".equals(fragment.orders.get(position).current_status)) {
                fragment.dialog.showConfirmWithIndex("确定要取消订单吗？", 1);
            } else {
                Intent intent = new Intent(fragment.getContext(), ApplySaledActivity.class);
                intent.putExtra("order_sn", fragment.orders.get(position).order_sn);
                fragment.startActivity(intent);
            }
        }
    }
}
