/*
 * Binds each notice's title and its add_time, shown as a yyyy-MM-dd date. The date is formatted
 * with the CHINA locale in the device's default time zone.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One notice a row: title and date (add_time is in seconds).
 */
public class NoticeAdapter extends BaseQuickAdapter<Home.NoticeList.Data, BaseViewHolder> {

    public NoticeAdapter(List<Home.NoticeList.Data> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.NoticeList.Data item) {
        String time = "";
        try {
            // add_time is multiplied by 1000 because Date takes milliseconds. A null or
            // non-numeric add_time throws NumberFormatException, which is caught here, so the date
            // stays empty.
            time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(item.add_time) * 1000));
        } catch (NumberFormatException e) {
        }
        helper.setText(R.id.txTitle, item.title).setText(R.id.txTime, time);
    }
}
