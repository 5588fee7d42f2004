/*
 * Routes debounced clicks from AddressEditActivity's bound views to the activity's onViewClicked,
 * passing the clicked view along.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressEditViewClickListener extends DebouncingOnClickListener {
  final AddressEditActivity_ViewBinding binding;
  final AddressEditActivity activity;

  AddressEditViewClickListener(AddressEditActivity_ViewBinding binding, AddressEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls doClick only after its debounce check, so a tap during another
   * click's handling is dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
