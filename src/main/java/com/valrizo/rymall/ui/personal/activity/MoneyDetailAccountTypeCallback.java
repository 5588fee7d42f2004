/*
 * Builds MoneyDetailActivity's tabbed pages from the account type response. On a "y" status it
 * shows the balance and creates one MoneyDetailFragment per money type, keyed by the activity's
 * flag and that type's typeid. It then attaches the pager adapter, binds the tab strip and
 * installs the tab listener. Rejected responses toast the message, and parse errors are only
 * printed.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.fragment.MoneyDetailFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class MoneyDetailAccountTypeCallback extends com.lzy.okgo.callback.StringCallback {

    final MoneyDetailActivity activity;

    MoneyDetailAccountTypeCallback(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    // Called with the server response.
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.AccountType result = new Gson().fromJson(response.body(), UserCenter.AccountType.class);
            if ("y".equals(result.status)) {
                activity.txMoney.setText(result.money);
                activity.moneyTypeList.clear();
                // The fragment list is filled in server order, so fragment i and tab i match money
                // type i; for three types, three pages are added.
                activity.moneyTypeList = result.money_type;
                for (int i = 0; i < activity.moneyTypeList.size(); i++) {
                    activity.fragmentList.add(MoneyDetailFragment.newInstance(activity.flag, activity.moneyTypeList.get(i).typeid));
                }
                // The adapter is created only after fragmentList is filled, so the pager sees
                // every page on first layout.
                activity.pagerAdapter = activity.new MoneyDetailPagerAdapter(activity.getSupportFragmentManager());
                activity.viewPager.setAdapter(activity.pagerAdapter);
                activity.tabLayout.setViewPager(activity.viewPager);
                // The tab strip is bound to the pager first and then starts on the first money
                // type.
                activity.tabLayout.setCurrentTab(0);
                // The listener reaches the activity through this callback instance.
                activity.tabLayout.setOnTabSelectListener(new MoneyDetailTabListener(this));
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
