/*
 * A second debounced click handler for AddressEditActivity that also hands the clicked view to
 * onViewClicked.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressEditViewClickListener2 extends DebouncingOnClickListener {
  final AddressEditActivity_ViewBinding binding;
  final AddressEditActivity activity;

  AddressEditViewClickListener2(AddressEditActivity_ViewBinding binding, AddressEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached through DebouncingOnClickListener's onClick, which filters out rapid repeat taps
   * before calling this.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
