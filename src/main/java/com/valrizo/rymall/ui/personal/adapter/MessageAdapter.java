/*
 * Binds each message to item_message, turning its time into a yyyy-MM-dd date.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One message a row: title, date (time is in seconds) and content.
 */
public class MessageAdapter extends BaseQuickAdapter<UserCenter.MessageList.ListBean, BaseViewHolder> {

    public MessageAdapter(List<UserCenter.MessageList.ListBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.MessageList.ListBean item) {
        String time = "";
        try {
            // time holds seconds and Date takes milliseconds, so "86400" becomes 86400000 ms. A
            // null value or one that isn't a whole number throws NumberFormatException, and the
            // date stays blank.
            time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(item.time) * 1000));
        } catch (NumberFormatException e) {
        }
        helper.setText(R.id.txTitle, item.title)
                .setText(R.id.txTime, time)
                .setText(R.id.txContent, item.content);
    }
}
