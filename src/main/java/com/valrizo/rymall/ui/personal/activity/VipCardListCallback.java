/*
 * Loads VipCardActivity's card list and sets up the screen from it. On status "y" the server list
 * replaces cardList and card_num is shown. The first card is preselected the same way
 * VipCardItemClickListener selects a tapped card, and the list goes to the adapter. The status
 * view then shows empty or content. A rejected reply or a parse failure shows the error state, and
 * a network error shows the no-network state.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

class VipCardListCallback extends com.lzy.okgo.callback.StringCallback {
    final VipCardActivity activity;

    VipCardListCallback(VipCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.VipCardList result = new Gson().fromJson(response.body(), UserCenter.VipCardList.class);
            if ("y".equals(result.status)) {
                // The old list is emptied before cardList is pointed at the server's list, which
                // later taps read and mark.
                activity.cardList.clear();
                // If the server omits list, cardList becomes null and size() below throws, landing
                // in the error state.
                activity.cardList = result.list;
                activity.txVipCardId.setText("VIP " + result.card_num);
                // Preselecting card 0 fills the price fields and buy button before any tap, as a
                // tap on position 0 would.
                if (activity.cardList.size() > 0) {
                    activity.cardId = activity.cardList.get(0).id;
                    activity.cardNo = activity.cardList.get(0).buy_money;
                    activity.cardList.get(0).isselect = true;
                    activity.txMoney.setText("¥" + activity.cardList.get(0).money);
                    activity.textMarketprice.setText("¥" + activity.cardList.get(0).money);
                    activity.btnBuy.setText("购买 ¥" + activity.cardNo);
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.wd_hyk_ka)
                            .placeholder(R.drawable.wd_hyk_ka);
                    Glide.with(activity).load(activity.cardList.get(0).bg).apply(options).into(activity.imgBg);
                }
                // Runs whether or not the list is empty, so the adapter always gets the fresh
                // list.
                activity.vipCardAdapter.setNewData(activity.cardList);
                // Example: an empty list leaves the price fields untouched and shows the empty
                // view.
                if (activity.cardList.size() == 0) {
                    activity.statusview.showEmpty();
                } else {
                    activity.statusview.showContent();
                }
            } else {
                ToastUtils.showShort(result.msg);
                activity.statusview.showError();
            }
        } catch (Exception e) {
            // Any exception, including missing fields, shows the error state instead of partial
            // content.
            e.printStackTrace();
            activity.statusview.showError();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        activity.statusview.showNoNetwork();
        ToastUtils.showShort("网络请求失败");
    }
}
