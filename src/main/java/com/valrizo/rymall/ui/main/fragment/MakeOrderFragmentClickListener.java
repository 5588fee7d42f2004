/*
 * Click listener that passes clicks to MakeOrderFragment.onViewClicked, using Butter Knife's
 * debouncing base class so that rapid repeat clicks are dropped.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeOrderFragmentClickListener extends DebouncingOnClickListener {
  final MakeOrderFragment_ViewBinding binding;
  final MakeOrderFragment fragment;
  MakeOrderFragmentClickListener(MakeOrderFragment_ViewBinding binding, MakeOrderFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked();
  }
}
