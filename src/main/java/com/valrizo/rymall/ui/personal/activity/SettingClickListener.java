/*
 * A Butter Knife debounced click listener that forwards each click to
 * SettingActivity.onViewClicked, passing the clicked View so the activity can tell its views
 * apart.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
    SettingActivity_ViewBinding binding;
    SettingActivity target;

    SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
