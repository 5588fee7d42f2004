/*
 * Loads the membership type list for VipUpdateActivity and drives its pager and web view. On
 * status "y" the server list replaces vipTypeList. On the first successful load, while no
 * fragments exist, it builds one page per type from that type's bg, attaches the adapter,
 * indicator and page listener, and disables btnOK. Every successful load then selects
 * currentPosition, loads that type's link_url, and calls refreshUpgradeButton. Failures show the
 * error state, and network errors show no-network.
 */
package com.valrizo.rymall.ui.personal.activity;

import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.adapter.FragmentTabAdapter;
import com.valrizo.rymall.ui.personal.fragment.VipUpdateFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class VipTypeCallback extends com.lzy.okgo.callback.StringCallback {
        final VipUpdateActivity activity;

        VipTypeCallback(VipUpdateActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            try {
                UserCenter.VipType result = new Gson().fromJson(response.body(), UserCenter.VipType.class);
                if ("y".equals(result.status)) {
                    activity.vipTypeList.clear();
                    activity.vipTypeList = result.list;
                    // Pages are built only once; a reload keeps the existing pages and their
                    // backgrounds and only refreshes list, position and page.
                    if (activity.fragments.size() == 0) {
                        for (int i = 0; i < activity.vipTypeList.size(); i++) {
                            activity.fragments.add(VipUpdateFragment.newInstance(activity.vipTypeList.get(i).bg));
                        }
                        activity.viewPager.setAdapter(new FragmentTabAdapter(activity.getSupportFragmentManager(), activity.fragments));
                        activity.indicator.setViewPager(activity.viewPager);
                        // The activity itself is the page listener, added here once, so reloads do
                        // not register it twice.
                        activity.viewPager.addOnPageChangeListener(activity);
                        // btnOK starts disabled; refreshUpgradeButton runs right after, once the
                        // current position is set.
                        activity.btnOK.setEnabled(false);
                    }
                    // currentPosition must index vipTypeList; an empty list or stale index throws
                    // in get and the catch shows the error state.
                    activity.viewPager.setCurrentItem(activity.currentPosition);
                    activity.webView.loadUrl(activity.vipTypeList.get(activity.currentPosition).link_url);
                    activity.refreshUpgradeButton(activity.currentPosition);
                    activity.statusview.showContent();
                } else {
                    activity.statusview.showError();
                    ToastUtils.showShort(result.msg);
                }
            } catch (Exception e) {
                activity.statusview.showError();
                e.printStackTrace();
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            activity.statusview.showNoNetwork();
            ToastUtils.showShort("网络连接失败");
        }
    }
