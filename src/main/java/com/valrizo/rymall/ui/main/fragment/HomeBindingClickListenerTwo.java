/*
 * A second debounced Butter Knife listener with the same behaviour: each click goes to
 * HomeFragment.onViewClicked with the clicked view, which decides what happens.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBindingClickListenerTwo extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding target;
    final HomeFragment fragment;

    HomeBindingClickListenerTwo(HomeFragment_ViewBinding target, HomeFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
