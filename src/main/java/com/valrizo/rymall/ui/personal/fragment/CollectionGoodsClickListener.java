/*
 * Retry handler that switches the fragment's status view to its loading state and then asks the
 * fragment to load its data again.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class CollectionGoodsClickListener implements View.OnClickListener {
	final CollectionGoodsFragment fragment;

	CollectionGoodsClickListener(CollectionGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.statusview.showLoading();
		fragment.loadData();
	}
}
