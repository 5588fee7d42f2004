/*
 * Binds each UserCenter.MakeOrderList.ListBean row to item_make_order_progress. time and username
 * are shown as received, and money and baoxiao_rebate are shown with text labels in front.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One month of reimbursement a row: the month, who, the amount and the points it gave.
 */
public class MakeOrderProgressAdapter extends BaseQuickAdapter<UserCenter.MakeOrderList.ListBean, BaseViewHolder> {

    public MakeOrderProgressAdapter(List<UserCenter.MakeOrderList.ListBean> list) {
        super(R.layout.item_make_order_progress, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.MakeOrderList.ListBean item) {
        helper.setText(R.id.txTime, item.time);
        helper.setText(R.id.txUserName, item.username);
        // The value is joined to the label as received, so the server's number format appears
        // unchanged and a null value shows as "null".
        helper.setText(R.id.txMoney, "报销 ¥" + item.money);
        helper.setText(R.id.txRebate, "积分 " + item.baoxiao_rebate);
    }
}
