/*
 * On a debounced tap, stores a fresh CheckCodeTimer with arguments 60,000 and 1,000 in
 * checkCodeTimer and starts it before calling sendSmsCode. The countdown therefore runs whatever
 * the request's outcome.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;

class BankCardSendCodeClickListener extends DebouncedClickListener {
    final BankCardActivity activity;

    BankCardSendCodeClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.checkCodeTimer = activity.new CheckCodeTimer(1000*60,1000);
        activity.checkCodeTimer.start();
        activity.sendSmsCode();
    }
}
