/*
 * Binds a flat help-center list in which each item is either a section header or an entry title,
 * using one item_store_help layout for both kinds.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The help center: a section header row (its group's name) followed by that group's titles.
 */
public class StoreHelpCenterAdapter extends BaseQuickAdapter<Store.HelpCenter, BaseViewHolder> {
    public StoreHelpCenterAdapter(List<Store.HelpCenter> list) {
        super(R.layout.item_store_help, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.HelpCenter item) {
        helper.setText(R.id.txHeader, item.header)
                .setText(R.id.txTitle, item.title);
        // Both texts are written on every bind, and isHeader then shows exactly one of them. A
        // recycled header row reused for a title therefore hides its header text.
        helper.getView(R.id.txHeader).setVisibility(item.isHeader ? View.VISIBLE : View.GONE);
        helper.getView(R.id.txTitle).setVisibility(item.isHeader ? View.GONE : View.VISIBLE);
    }
}
