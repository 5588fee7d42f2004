/*
 * Debounced click listener bound through MyFragment_ViewBinding: after repeat clicks are
 * suppressed, doClick passes the clicked view to MyFragment.onViewClicked.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentViewClickListener6 extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

final MyFragment fragment;

  MyFragmentViewClickListener6(MyFragment_ViewBinding binding,
      MyFragment fragment){this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
