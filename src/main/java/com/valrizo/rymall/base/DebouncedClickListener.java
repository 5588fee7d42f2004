/*
 * Passes a click on to onSingleClick only when more than CLICK_INTERVAL_MS has passed since the
 * last click that was let through.
 */
package com.valrizo.rymall.base;

import android.view.View;

import java.util.Calendar;

/**
 * 防抖（防重复点击）
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔必须超过 2000 毫秒
    public static final int CLICK_INTERVAL_MS = 2000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so a click exactly 2000 ms later is dropped. Since
        // lastClickTime starts at 0, the first click passes. Dropped clicks don't move the window.
        if (now - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
