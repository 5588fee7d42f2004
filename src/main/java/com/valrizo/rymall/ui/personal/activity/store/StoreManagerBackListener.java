/*
 * Click listener that forwards every click to StoreManagerActivity's onBackPressed().
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class StoreManagerBackListener implements View.OnClickListener {
    final  StoreManagerActivity activity;

    StoreManagerBackListener(  StoreManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
