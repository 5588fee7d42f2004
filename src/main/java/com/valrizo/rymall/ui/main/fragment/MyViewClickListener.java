/*
 * Forwards a debounced click on a bound view of MyFragment to the fragment's onViewClicked,
 * passing along the clicked view.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyViewClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyViewClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding=binding;
        this.fragment=fragment ;
    }
    /**
     * ButterKnife's base class drops rapid repeat clicks before doClick is reached.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
