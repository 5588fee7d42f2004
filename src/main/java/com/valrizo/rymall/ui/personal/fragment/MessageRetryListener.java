/*
 * Retry from the message status view shows the loading state, then calls loadMessages again.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class MessageRetryListener implements View.OnClickListener {
    final MessageFragment fragment;

    MessageRetryListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.statusview.showLoading();
        fragment.loadMessages();
    }
}
