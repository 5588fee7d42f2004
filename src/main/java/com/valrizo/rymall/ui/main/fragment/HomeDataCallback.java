/*
 * Applies the home index response to HomeFragment. On a "y" status it replaces the banner,
 * marquee, message and ad lists, rebuilds the section list and restarts the message rotation
 * timer. The section list holds one type-1 item, one type-2 item, one type-3 item per floor in
 * louceng.list and a final type-4 item, while the adapter receives the whole parsed result to fill
 * them. A cached response redraws only the banner, marquee and sections. A network success or
 * error ends any pull-to-refresh in progress.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.MultipleItem;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;

class HomeDataCallback extends StringCallback {

    final HomeFragment fragment;

    HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {

        try {
            Home.Index result = new Gson().fromJson(response.body(), Home.Index.class);

            if ("y".equals(result.status)) {
                // 轮播图
                fragment.bannerList.clear();
                // The old list is emptied and then the field is pointed at the parsed list, not
                // filled from it.
                fragment.bannerList = result.banner.list;
                fragment.banner.setData(fragment.bannerList, null);
                // 跑马灯
                fragment.marqueeFactory.setData(result.notice.list);
                // 消息
                fragment.messageList.clear();
                fragment.messageList = result.xiaoxi.list;
                // 广告
                fragment.advList.clear();
                fragment.advList = result.adv.list;
                fragment.topImagesAdapter.setNewData(fragment.advList);

                // 列表数据
                fragment.data.clear();
                fragment.data.add(new MultipleItem(1));
                fragment.data.add(new MultipleItem(2));
                // Example: with three floors in louceng.list the list becomes types 1, 2, 3, 3, 3,
                // 4, six items in all.
                for (int i = 0; i < result.louceng.list.size(); i++) {
                    fragment.data.add(new MultipleItem(3));
                }
                fragment.data.add(new MultipleItem(4));
                fragment.adapter.setHomeData(result);
                fragment.adapter.notifyDataSetChanged();

                // The message strip is hidden and rotation restarts at the first entry, because
                // the message list was just replaced.
                fragment.layMessage.setVisibility(View.GONE);
                fragment.noticeIndex = 0;
                // 消息轮播
                if (fragment.timer != null) {
                    fragment.timer.cancel();
                    fragment.timer = null;
                }
                // A new Timer is created only when there are messages, and startAutoScroll is
                // called only after it is set.
                if (fragment.messageList.size() > 0 && fragment.timer == null) {
                    fragment.timer = new Timer();
                    fragment.startAutoScroll();
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs whether or not parsing succeeded, so the refresh indicator stops after every
        // network response.
        if (fragment.ptrFrame != null && fragment.ptrFrame.isRefreshing()) {
            fragment.ptrFrame.refreshComplete();
        }
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        // The cached copy leaves the message list, the ad list and the timer untouched; only the
        // network reply resets them.
        super.onCacheSuccess(response);
        try {
            Home.Index result = new Gson().fromJson(response.body(), Home.Index.class);

            if ("y".equals(result.status)) {
                // 轮播图
                fragment.bannerList.clear();
                fragment.bannerList = result.banner.list;
                fragment.banner.setData(fragment.bannerList, null);
                // 跑马灯
                fragment.marqueeFactory.setData(result.notice.list);
                // 列表数据
                fragment.data.clear();
                fragment.data.add(new MultipleItem(1));
                fragment.data.add(new MultipleItem(2));
                for (int i = 0; i < result.louceng.list.size(); i++) {
                    fragment.data.add(new MultipleItem(3));
                }
                fragment.data.add(new MultipleItem(4));
                fragment.adapter.setHomeData(result);
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
        if (fragment.ptrFrame != null && fragment.ptrFrame.isRefreshing()) {
            fragment.ptrFrame.refreshComplete();
        }
    }
}
