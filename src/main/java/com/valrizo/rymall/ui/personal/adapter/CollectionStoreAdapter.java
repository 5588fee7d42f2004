/*
 * Binds each followed store to item_collection_store. Glide loads company_logo into imgLogo, and
 * the address line is built from province, city, district and street.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One followed store a row: logo, name and address.
 */
public class CollectionStoreAdapter extends BaseQuickAdapter<UserCenter.CollectStore.ListBean, BaseViewHolder> {

    public CollectionStoreAdapter(List<UserCenter.CollectStore.ListBean> data) {
        super(R.layout.item_collection_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenter.CollectStore.ListBean item) {
        // The address parts are joined with no separator, so A + B + C + D shows as ABCD.
        helper.setText(R.id.txStoreName, item.company_name)
                .setText(R.id.txAddress, item.province_name + item.city_name + item.district_name + item.address);
        Glide.with(helper.itemView.getContext()).load(item.company_logo).into(helper.getView(R.id.imgLogo));
    }
}
