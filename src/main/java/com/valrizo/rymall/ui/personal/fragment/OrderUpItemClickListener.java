/*
 * Row-tap handler for an order tab. It opens OrderDetailActivity with the tapped order's order_sn
 * as an extra. position indexes fragment.orders, which is the same list the tab's adapter
 * displays.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.personal.activity.OrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class OrderUpItemClickListener extends OnItemClickListener {
	final OrderUpChildFragment fragment;

	OrderUpItemClickListener(OrderUpChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
		Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
		intent.putExtra("order_sn", fragment.orders.get(position).order_sn);
		fragment.startActivity(intent);

	}
}
