/*
 * Retry-button handler for an order tab. It shows the loading state and reloads the orders from
 * page 1.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class OrderUpRetryClickListener implements View.OnClickListener {
	final OrderUpChildFragment fragment;

	OrderUpRetryClickListener(OrderUpChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.statusview.showLoading();
		fragment.page = 1;
		fragment.loadOrders();
	}
}
