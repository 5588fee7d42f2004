/*
 * A Butter Knife debounced listener whose doClick only calls SettingActivity.onViewClicked with
 * the clicked View, so the handling logic stays in the activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener3 extends DebouncingOnClickListener {
    SettingActivity_ViewBinding binding;
    SettingActivity target;

    SettingClickListener3(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
