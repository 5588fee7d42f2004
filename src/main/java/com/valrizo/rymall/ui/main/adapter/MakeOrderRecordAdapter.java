/*
 * Binds each reimbursement record to item_make_order_record. create_time is turned from seconds
 * into a yyyy-MM-dd HH:mm time in the device's default time zone and locale. The name, status,
 * amount and fee are shown as received, and the amount and fee have labels in front.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One reimbursement record a row: who, its status, the amount, the service fee and when.
 */
public class MakeOrderRecordAdapter extends BaseQuickAdapter<UserCenter.MakeOrderRecordList.ListBean, BaseViewHolder> {

    public MakeOrderRecordAdapter(List<UserCenter.MakeOrderRecordList.ListBean> list) {
        super(R.layout.item_make_order_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.MakeOrderRecordList.ListBean item) {
        String time = "";
        try {
            // create_time is in seconds and is multiplied by 1000 for Date, so 90 becomes 90000
            // ms. Any parse failure is printed and leaves the time text empty, and the row is
            // still bound.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(item.create_time) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.txUserName, item.user_name);
        helper.setText(R.id.txStatus, item.baoxiao_status_name);
        // Amount and fee are joined to their labels as received, with no rounding.
        helper.setText(R.id.txMoney, "报销金额 ¥" + item.real_amount);
        helper.setText(R.id.txPayMoney, "服务费 ¥" + item.paymoney);
        helper.setText(R.id.txTime, time);
    }
}
