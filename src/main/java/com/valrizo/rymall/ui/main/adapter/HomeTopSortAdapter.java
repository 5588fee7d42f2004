/*
 * Fills each menu row with the entry's title and its icon. The icon is a local drawable resource
 * id, not a downloaded picture.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The home menu: icon and title of each entry.
 */
public class HomeTopSortAdapter extends BaseQuickAdapter<Home.Sorts.Data, BaseViewHolder> {
    public HomeTopSortAdapter(List<Home.Sorts.Data> data, Context context) {
        super(R.layout.item_home_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.Sorts.Data item) {
        // The icon is set directly as a resource, so no image loader or placeholder is needed.
        helper.setText(R.id.txTitle, item.title);
        ((ImageView) helper.getView(R.id.imgSort)).setImageResource(item.icon);
    }
}
