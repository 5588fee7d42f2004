/*
 * Binds each ledger entry to item_money_detail. Its info text is parsed as a JSON array of
 * key/value objects and shown one pair a line. The seconds timestamp is shown as yyyy-MM-dd HH:mm,
 * followed by the amount and the balance after 余额：.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One ledger entry a row: what it was for (the key/value pairs of its info text), when, the amount
 * and the balance after it.
 */
public class MoneyDetailAdapter extends BaseQuickAdapter<UserCenter.AccountLogList.ListBean, BaseViewHolder> {

    public MoneyDetailAdapter(List<UserCenter.AccountLogList.ListBean> list) {
        super(R.layout.item_money_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.AccountLogList.ListBean item) {
        StringBuilder info = new StringBuilder();
        try {
            // [{"key":"a","value":"1"},{"key":"b","value":"2"}] shows as a：1 and b：2 on two lines.
            // A missing key or value shows as empty. Text that isn't a JSON array keeps whatever
            // pairs were read before the error.
            JSONArray pairs = new JSONArray(item.info);
            for (int i = 0; i < pairs.length(); i++) {
                JSONObject pair = pairs.getJSONObject(i);
                if (info.length() > 0) info.append("\n");
                info.append(pair.optString("key")).append("：").append(pair.optString("value"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String time = "";
        try {
            // Seconds are multiplied by 1000 for Date and formatted in the device's default locale
            // and time zone; the time is left blank if dateline doesn't parse.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(item.dateline) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.txInfo, info.toString());
        helper.setText(R.id.txTime, time);
        helper.setText(R.id.txMoney, item.money);
        helper.setText(R.id.txBalance, "余额：" + item.user_money);
    }
}
