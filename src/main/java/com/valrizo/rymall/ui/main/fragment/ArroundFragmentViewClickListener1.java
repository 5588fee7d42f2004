/*
 * Debounced click listener: DebouncingOnClickListener suppresses rapid repeat clicks and then
 * calls doClick, which hands the clicked view to ArroundFragment.onViewClicked.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArroundFragmentViewClickListener1 extends DebouncingOnClickListener {
  final ArroundFragment_ViewBinding binding;

final ArroundFragment fragment;

  ArroundFragmentViewClickListener1(ArroundFragment_ViewBinding binding,
      ArroundFragment fragment){this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
