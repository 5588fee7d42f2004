/*
 * Butter Knife listener that forwards each debounced click to the fragment's onViewClicked. The
 * fragment tells the views apart by the View passed in.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBindingClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding target;
    final HomeFragment fragment;

    HomeBindingClickListener (HomeFragment_ViewBinding target, HomeFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
