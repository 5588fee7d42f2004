/*
 * Debounced click handler bound through StoreManagerActivity_ViewBinding. It ignores rapid repeat
 * clicks and passes the clicked view on unchanged to the activity's onViewClicked(view).
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagerClickListener2 extends DebouncingOnClickListener {
    final  StoreManagerActivity_ViewBinding binding;
    final StoreManagerActivity activity;

    StoreManagerClickListener2(  StoreManagerActivity_ViewBinding binding, StoreManagerActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
          activity.onViewClicked(view);
    }
}
