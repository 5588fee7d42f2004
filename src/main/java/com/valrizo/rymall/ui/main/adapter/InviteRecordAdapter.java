/*
 * Binds each UserCenter.InviteRecordList.ListBean row to item_invite_record, copying username,
 * phone, regtime and user_type_name into four text views. Each value is shown exactly as received,
 * with no formatting.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One invited user a row: name, phone, registration time and member type.
 */
public class InviteRecordAdapter extends BaseQuickAdapter<UserCenter.InviteRecordList.ListBean, BaseViewHolder> {

    public InviteRecordAdapter(List<UserCenter.InviteRecordList.ListBean> data) {
        super(R.layout.item_invite_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.InviteRecordList.ListBean item) {
        // setText returns the holder, which lets the four calls chain.
        helper.setText(R.id.txUserName, item.username)
                .setText(R.id.txPhone, item.phone)
                .setText(R.id.txRegTime, item.regtime)
                .setText(R.id.txUserType, item.user_type_name);
    }
}
