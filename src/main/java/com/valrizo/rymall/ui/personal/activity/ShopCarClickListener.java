/*
 * Relays debounced clicks on cart-screen views to ShopCarActivity.onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCarClickListener extends DebouncingOnClickListener {
  final ShopCarActivity_ViewBinding binding;
  final ShopCarActivity activity;

  ShopCarClickListener(ShopCarActivity_ViewBinding binding, ShopCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls this only while its shared flag is set, so taps are dropped
   * until it is re-enabled.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
