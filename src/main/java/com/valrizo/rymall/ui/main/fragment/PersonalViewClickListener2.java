/*
 * Routes a debounced click from a bound view of MakeOrder_PersonalFragment into the fragment's
 * onViewClicked, handing over the clicked view.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalViewClickListener2 extends DebouncingOnClickListener {
    final MakeOrder_PersonalFragment_ViewBinding binding;
    final MakeOrder_PersonalFragment fragment;

    PersonalViewClickListener2(MakeOrder_PersonalFragment_ViewBinding binding, MakeOrder_PersonalFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    /**
     * The ButterKnife base class filters out quick repeat taps before calling this.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
