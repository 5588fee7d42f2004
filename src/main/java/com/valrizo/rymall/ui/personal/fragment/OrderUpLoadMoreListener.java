/*
 * When the list nears its end, advances the tab's shared page counter by one and requests that
 * page of orders.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderUpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	final OrderUpChildFragment fragment;

	OrderUpLoadMoreListener(OrderUpChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMoreRequested() {
		fragment.page++;
		fragment.loadOrders();
	}
}
