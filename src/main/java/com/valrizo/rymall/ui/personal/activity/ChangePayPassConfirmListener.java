/*
 * On a debounced click, asks the activity to send a check code through sendCheckCode. Fast repeat
 * taps are dropped before they reach it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;

class ChangePayPassConfirmListener extends DebouncedClickListener {
    final ChangePayPassActivity activity;

    ChangePayPassConfirmListener(ChangePayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.sendCheckCode();
    }
}
