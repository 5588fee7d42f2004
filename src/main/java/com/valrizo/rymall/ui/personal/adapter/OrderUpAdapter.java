/*
 * Binds the buyer's orders into item_order_up rows and decides, for each order, which of two
 * action buttons show and what they say. convert joins the order's goods into one multi-line
 * string and fills store, status and total. It then maps current_status to button captions. The
 * taps themselves go to whichever listener receives the btnRed and btnWhite child clicks.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The buyer's orders: store, state, goods, amount and the two action buttons of the state
 * (OrderItemChildClickListener: btnRed pays / confirms receipt / reviews, btnWhite cancels or
 * applies for a return).
 */
public class OrderUpAdapter extends BaseQuickAdapter<Order.OrderList.ListBean, BaseViewHolder> {
    public OrderUpAdapter(List<Order.OrderList.ListBean> list) {
        super(R.layout.item_order_up, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.OrderList.ListBean item) {
        // Goods are joined one per line as name, spec and quantity separated by two spaces, so a
        // goods "tea" with spec "500g" and 2 pieces gives "tea  500g  x2". A null spec leaves an
        // empty gap, and a null goods list leaves the text empty.
        StringBuilder names = new StringBuilder();
        if (item.goods != null) {
            for (UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean goods : item.goods) {
                if (names.length() > 0) names.append("\n");
                names.append(goods.name).append("  ").append(goods.goods_spec_name == null ? "" : goods.goods_spec_name)
                        .append("  x").append(goods.goods_number);
            }
        }
        helper.setText(R.id.txStoreName, item.company_name)
                .setText(R.id.txStatus, item.status_txt)
                .setText(R.id.txGoods, names.toString())
                .setText(R.id.txMoney, "共" + item.goods_num + "件商品，合计：¥" + item.now_amount)
                .addOnClickListener(R.id.btnRed, R.id.btnWhite);
        // A null caption hides its button, and both start at null, so a current_status matched by
        // none of the branches hides both buttons. For example, "delivery" shows only the white
        // 取消订单 button, and "done" shows only 申请退货.
        String red = null;
        String white = null;
        if ("pay".equals(item.current_status)) {
            red = "去支付";
            white = "取消订单";
        } else if ("delivery".equals(item.current_status)) {
            white = "取消订单";
        } else if ("finish".equals(item.current_status)) {
            red = "确认收货";
            white = "申请退货";
        } else if ("comment".equals(item.current_status)) {
            red = "去评价";
            white = "申请退货";
        } else if ("done".equals(item.current_status)) {
            white = "申请退货";
        }
        show((TextView) helper.getView(R.id.btnRed), red);
        show((TextView) helper.getView(R.id.btnWhite), white);
    }

    /**
     * Sets visibility in both directions because rows are recycled. A button shown for an earlier
     * order must be hidden again when the new order gives it no caption.
     */
    private static void show(TextView button, String text) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (text != null) button.setText(text);
    }
}
