/*
 * Maps taps on the home menu grid to actions by position. Positions 0 and 1 need a session token;
 * without one, a login toast is shown instead. Other positions open activities, or open
 * WebActivity with a fixed link and title. Some show a placeholder dialog, and others post a
 * PositionHolder on the default EventBus. Positions outside 0 to 9 do nothing.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.event.SortData.PositionHolder;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.IntegralMallActivity;
import com.valrizo.rymall.ui.main.activity.InviteActivity;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.personal.activity.VipUpdateActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

class HomeMenuClickListener extends OnItemClickListener {

    final HomeFragment fragment;

    HomeMenuClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 认证
        if (position == 0) {
            // Only a token equal to "" shows the login toast; a null token would pass this check
            // and go on to fetch user info.
            if ("".equals(UserSession.getInstance(fragment.context).getToken())) {
                ToastUtils.showShort("请先登录");
            } else {
                fragment.requestUserInfo();
            }
        } else if (position == 1) {
            // 会员升级
            if ("".equals(UserSession.getInstance(fragment.context).getToken())) {
                ToastUtils.showShort("请先登录");
            } else {
                fragment.startActivity(new Intent(fragment.context, VipUpdateActivity.class));
            }
        } else if (position == 2) {
            // Positions 2, 4 and 8 open no screen; they post PositionHolder with 1, 2 and 3
            // respectively.
            EventBus.getDefault().post(new PositionHolder(1));
         } else if (position == 3) {
            fragment.startActivity(new Intent(fragment.context, InviteActivity.class));
        } else if (position == 4) {
            EventBus.getDefault().post(new PositionHolder(2));
        } else if (position == 6) {
            // The branches are not in position order, since 6 is tested before 5; each position
            // still matches exactly one branch.
            Intent intent = new Intent(fragment.context, WebActivity.class);
            intent.putExtra("link", "http://wallet.example/");
            intent.putExtra("title", "我的钱包");
            fragment.startActivity(intent);
        } else if (position == 5) {
            fragment.startActivity(new Intent(fragment.context, IntegralMallActivity.class));
        } else if (position == 7) {
            new AlertHelper(fragment.context).showConfirm("加班加点建设中...");
        } else if (position == 8) {
            EventBus.getDefault().post(new PositionHolder(3));
        } else if (position == 9) {
            Intent intent = new Intent(fragment.context, WebActivity.class);
            intent.putExtra("link", "http://api.shop.example/index.php?m=app&c=shop&a=getNewsdetail&id=42&msg_type=1");
            intent.putExtra("title", "关于我们");
            fragment.startActivity(intent);
        }
    }
}
