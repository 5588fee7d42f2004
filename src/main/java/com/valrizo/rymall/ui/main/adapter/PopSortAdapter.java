/*
 * Binds each sort-list data item to a popup row, writing its name into txName; BaseQuickAdapter
 * creates the holders and calls convert once for every row it binds.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The category rows of a sort popup: the category name.
 */
public class PopSortAdapter extends BaseQuickAdapter<Home.SortList.Data, BaseViewHolder> {

    public PopSortAdapter(List<Home.SortList.Data> data) {
        super(R.layout.item_pop_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.SortList.Data item) {
        helper.setText(R.id.txName, item.name);
    }
}
