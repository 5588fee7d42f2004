/*
 * Binds each address to item_address. Taps on txEdit and txDelete go to whatever
 * OnItemChildClickListener the adapter is given.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The delivery addresses: name, phone, the full address, the default mark, and edit / delete.
 */
public class AddressListAdapter extends BaseQuickAdapter<UserCenter.AddressList.ListBean, BaseViewHolder> {
    public AddressListAdapter(List<UserCenter.AddressList.ListBean> list) {
        super(R.layout.item_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.AddressList.ListBean item) {
        // The four address parts are joined with no separator: A + B + C + D gives ABCD.
        helper.setText(R.id.txName, item.address_name)
                .setText(R.id.txMobile, item.mobile)
                .setText(R.id.txAddress, item.province_name + item.city_name + item.district_name + item.address)
                .addOnClickListener(R.id.txEdit, R.id.txDelete);
        // Visibility is set on every bind, both ways, because rows are recycled; only status "1"
        // shows the default mark.
        helper.getView(R.id.txDefault).setVisibility("1".equals(item.status) ? View.VISIBLE : View.GONE);
    }
}
