/*
 * A plain, non-debounced click listener that calls RegisterActivity.onBackPressed on each click.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

class RegisterBackListener implements View.OnClickListener {
    RegisterActivity target;

    RegisterBackListener(RegisterActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onBackPressed();
    }
}
