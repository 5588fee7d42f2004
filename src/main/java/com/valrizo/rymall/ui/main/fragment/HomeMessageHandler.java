/*
 * Shows one rotating message each time a message arrives. It sets the strip text to messageList at
 * noticeIndex and fades the strip in. It then schedules HomeMessageHideTask three seconds later
 * and advances noticeIndex, wrapping to 0 after the last entry.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valrizo.rymall.R;

class HomeMessageHandler extends Handler {

    final HomeFragment fragment;

    HomeMessageHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            // 轮播显示
            fragment.txMessage.setText(fragment.messageList.get(fragment.noticeIndex).title);
            // 淡入效果
            Animation in = AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in);
            fragment.layMessage.startAnimation(in);
            // 显示
            fragment.layMessage.setVisibility(View.VISIBLE);
            // 3s之后隐藏
            new Handler().postDelayed(new HomeMessageHideTask(this), 3000);

            // Example: with three messages the index runs 0, 1, 2, 0. Any exception, such as
            // get(0) on an empty list, is swallowed.
            if (fragment.noticeIndex == fragment.messageList.size() - 1) {
                fragment.noticeIndex = 0;
            } else {
                fragment.noticeIndex++;
            }
        } catch (Exception e) {

        }
    }
}
