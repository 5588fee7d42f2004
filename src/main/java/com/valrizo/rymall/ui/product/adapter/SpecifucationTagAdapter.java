/*
 * Supplies the tag views for one TagFlowLayout. Each tag is an inflated item_textview whose text
 * is the tagText fixed at construction, whatever the position or list element; the holder supplies
 * the Context used to inflate it.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 标签管理
 */
class SpecifucationTagAdapter extends TagAdapter {

    final SpecifucationAdapter owner;
    final BaseViewHolder holder;
    final String tagText;

    SpecifucationTagAdapter(SpecifucationAdapter owner, List data, BaseViewHolder holder, String tagText) {
        super(data);
        this.owner = owner;
        this.holder = holder;
        this.tagText = tagText;
    }


    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Passing parent with attachToRoot false gives the TextView the flow layout's layout
        // params and leaves adding it to TagFlowLayout.
        TextView tv = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_textview,
                parent, false);
        tv.setText(tagText);
        return tv;
    }
}
