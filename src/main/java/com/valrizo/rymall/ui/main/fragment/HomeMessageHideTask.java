/*
 * Hides the message strip after the delay HomeMessageHandler scheduled: it clears the text, starts
 * the fade-out and sets the strip to GONE.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valrizo.rymall.R;

class HomeMessageHideTask implements Runnable {

    /**
     * The fragment is reached through this handler at run time, so the view check sees the views
     * as they are after the delay.
     */
    final HomeMessageHandler handler;

    HomeMessageHideTask(HomeMessageHandler homeMessageHandler) {
        this.handler = homeMessageHandler;
    }

    @Override
    public void run() {
        // The page's views are gone (unbound) once the fragment's view was destroyed.
        if (handler.fragment.txMessage == null) return;
        // 设置文字为空
        handler.fragment.txMessage.setText("");
        // 加载淡出动画
        Animation out = AnimationUtils.loadAnimation(handler.fragment.context, R.anim.fade_out);
        handler.fragment.layMessage.startAnimation(out);
        // 隐藏
        handler.fragment.layMessage.setVisibility(View.GONE);
    }
}
