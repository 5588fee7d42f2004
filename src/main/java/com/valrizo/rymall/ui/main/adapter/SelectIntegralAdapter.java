/*
 * Renders each proportion-integral option as a row with its proportion and service fee texts,
 * styled by the item's ischeck flag.
 */
package com.valrizo.rymall.ui.main.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The reimbursement fee types side by side: points share and service fee; the checked one has a red
 * border and red text.
 */
public class SelectIntegralAdapter extends BaseQuickAdapter<Home.ProportionIntegral.Data, BaseViewHolder> {

    public SelectIntegralAdapter(List<Home.ProportionIntegral.Data> list) {
        super(R.layout.item_select_integral, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.ProportionIntegral.Data item) {
        helper.setText(R.id.txProportion, item.proportion);
        helper.setText(R.id.txServiceFee, item.serviceFee);
        // Both texts take one color, red for a checked item and dark black otherwise, so the row
        // reads as one selection.
        int color = helper.itemView.getContext().getResources().getColor(item.ischeck ? R.color.colorRed : R.color.colorBlackDark);
        helper.setTextColor(R.id.txProportion, color);
        helper.setTextColor(R.id.txServiceFee, color);
        // The background follows the same flag; convert resets it on every bind, so a recycled row
        // never keeps another item's style.
        helper.setBackgroundRes(R.id.layItem, item.ischeck ? R.drawable.square_trans_redborder : R.drawable.square_white_grayborder);
    }
}
