/*
 * Binds each top-up amount as a button labelled with its value, drawn red when selected and dark
 * on gray otherwise.
 */
package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter {

    public VipCardAdapter(List list) {
        super(R.layout.item_vipcard, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVipCard(helper, (UserCenter.VipCardList.ListBean) item);
    }

    protected void bindVipCard(BaseViewHolder holder, UserCenter.VipCardList.ListBean bean) {
        holder.setText(R.id.btnMoney, bean.money + "元");
        // Registering the button sends its taps to the adapter's item-child click listener, which
        // is set elsewhere.
        holder.addOnClickListener(R.id.btnMoney);
        // Both branches set the color and the background, so a recycled row never keeps the
        // previous option's selected look.
        if (bean.isselect) {
            holder.setTextColor(R.id.btnMoney, holder.itemView.getContext().getResources().getColor(R.color.colorRed));
            holder.setBackgroundRes(R.id.btnMoney, R.drawable.square_trans_redborder);
        } else {
            holder.setTextColor(R.id.btnMoney, holder.itemView.getContext().getResources().getColor(R.color.colorBlackDark));
            holder.setBackgroundRes(R.id.btnMoney, R.drawable.square_white_grayborder);
        }

    }
}
