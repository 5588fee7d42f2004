/*
 * Click listener holding a MakeOrderFragment reference whose onClick performs no action.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

class MakeOrderFragmentNoOpClickListener implements View.OnClickListener {
  final MakeOrderFragment fragment;
  MakeOrderFragmentNoOpClickListener(MakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

  }
}
