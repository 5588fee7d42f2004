/*
 * Retry click handler: it shows the loading state and requests page 1 again, so the result
 * replaces the list.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

class ArroundRetryListener implements View.OnClickListener {
  final ArroundFragment fragment;

  ArroundRetryListener(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.statusview.showLoading();
    fragment.page=1;
    fragment.requestArroundList();
  }
}
