/*
 * Makes the integral type list single-choice for MakeOrder_StoreFragment and recomputes prices for
 * the chosen type.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class StoreTypeItemClickListener extends OnItemClickListener {
    StoreTypeItemClickListener(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment;
    }

    final MakeOrder_StoreFragment fragment;

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        //单选
        for (int j = 0; j < fragment.integralData.size(); j++) {
            fragment.integralData.get(j).ischeck = false;
        }
        // Every flag is cleared first, so with three items a tap on index 1 leaves only item 1
        // checked.
        fragment.integralData.get(position).ischeck = true;
        fragment.integralAdapter.notifyDataSetChanged();
        fragment.type = fragment.integralData.get(position).typeId;

        // Called after type is set, so the price update uses the new selection.
        fragment.updatePrices();
    }
}
