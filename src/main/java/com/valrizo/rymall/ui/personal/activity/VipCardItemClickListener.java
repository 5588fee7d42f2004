/*
 * Handles taps on a card's child view in VipCardActivity's list. It marks only the tapped card as
 * selected and stores its id and buy_money in cardId and cardNo. It shows the card's money in
 * txMoney and textMarketprice, puts buy_money on the buy button, and loads the card background
 * into imgBg before redrawing the list.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class VipCardItemClickListener extends OnItemChildClickListener {
    final VipCardActivity activity;

    VipCardItemClickListener(VipCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first keeps exactly one card selected.
        for (int i = 0; i < activity.cardList.size(); i++) {
            activity.cardList.get(i).isselect = false;
        }
        activity.cardList.get(position).isselect = true;
        activity.cardId = activity.cardList.get(position).id;
        // cardNo holds the price, not a number; example: money 199 and buy_money 99 give "¥199"
        // twice and "购买 ¥99".
        activity.cardNo = activity.cardList.get(position).buy_money;
        activity.txMoney.setText("¥" + activity.cardList.get(position).money);
        activity.textMarketprice.setText("¥" + activity.cardList.get(position).money);
        activity.btnBuy.setText("购买 ¥" + activity.cardNo);
        // The card drawable serves as both placeholder and error image, so a missing bg still
        // shows a card.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.wd_hyk_ka)
                .placeholder(R.drawable.wd_hyk_ka);
        Glide.with(activity).load(activity.cardList.get(position).bg).apply(options).into(activity.imgBg);
        // Redraws rows so the cleared and new isselect flags both show.
        adapter.notifyDataSetChanged();
    }
}
