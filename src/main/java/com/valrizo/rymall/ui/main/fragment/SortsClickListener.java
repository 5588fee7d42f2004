/*
 * Debounced click listener that calls SortsFragment.onViewClicked with no arguments, so the
 * handler does not learn which view was tapped.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortsClickListener extends DebouncingOnClickListener {
  final SortsFragment_ViewBinding binding;

final SortsFragment fragment;

  SortsClickListener(SortsFragment_ViewBinding binding,
      SortsFragment fragment){this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
