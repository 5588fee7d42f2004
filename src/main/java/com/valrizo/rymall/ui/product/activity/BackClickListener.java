package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MakeCommentActivity activity;

    BackClickListener(MakeCommentActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
