/*
 * Binds each payment option into an item_pay_way row, with payname and paydesc as text and payicon
 * set straight into imgIcon.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.PaywayCheck;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.ImageView;

import java.util.List;

/**
 * The payment methods: icon, name and description of each.
 */
public class PayWayAdapter extends BaseQuickAdapter<PaywayCheck, BaseViewHolder> {
    public PayWayAdapter(List<PaywayCheck> list) {
        super(R.layout.item_pay_way, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaywayCheck item) {
        helper.setText(R.id.txName, item.payname)
                .setText(R.id.txDesc, item.paydesc);
        ((ImageView) helper.getView(R.id.imgIcon)).setImageResource(item.payicon);
    }
}
