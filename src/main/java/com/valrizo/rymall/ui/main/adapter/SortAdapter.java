/*
 * Binds each sort-list data item to a cell of the categories grid, writing its name into txName;
 * BaseQuickAdapter calls convert once for every cell it binds.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The cells of the categories tab: the category name.
 */
public class SortAdapter extends BaseQuickAdapter<Home.SortList.Data, BaseViewHolder> {

    public SortAdapter(List<Home.SortList.Data> data) {
        super(R.layout.item_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.SortList.Data item) {
        helper.setText(R.id.txName, item.name);
    }
}
