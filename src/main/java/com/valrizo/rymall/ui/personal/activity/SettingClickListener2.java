/*
 * Forwards each debounced click on its bound view to SettingActivity.onViewClicked. The activity
 * decides the action from the View it receives.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener2 extends DebouncingOnClickListener {
    SettingActivity_ViewBinding binding;
    SettingActivity target;

    SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
