/*
 * Forwards each debounced click on a ShopCarActivity view to onViewClicked, passing the clicked
 * view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCarClickListenerSecond extends DebouncingOnClickListener {
  final ShopCarActivity_ViewBinding binding;
  final ShopCarActivity activity;

  ShopCarClickListenerSecond(ShopCarActivity_ViewBinding binding, ShopCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only while ButterKnife's debounce flag is enabled, so rapid repeat taps produce at
   * most one call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
