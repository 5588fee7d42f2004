/*
 * Passes each debounced click to SettingActivity.onViewClicked along with the clicked View. It
 * behaves the same as the other Setting click listeners.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener4 extends DebouncingOnClickListener {
    SettingActivity_ViewBinding binding;
    SettingActivity target;

    SettingClickListener4(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
