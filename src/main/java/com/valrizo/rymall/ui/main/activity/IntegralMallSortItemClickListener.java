/*
 * Applies a category picked in the sort popup: the tapped position indexes sortCategories to set
 * categoryId and the txSort label. The popup is then closed, and the list reloads from page 1 so
 * the new category's results replace the old ones.
 */
package com.valrizo.rymall.ui.main.activity;

import android.view.View;

import com.valrizo.rymall.model.Home;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class IntegralMallSortItemClickListener extends OnItemClickListener {
    final IntegralMallActivity activity;

    IntegralMallSortItemClickListener(IntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.categoryId = activity.sortCategories.get(position).id;
        activity.txSort.setText(activity.sortCategories.get(position).name);
        activity.sortPopup.dismiss();
        activity.page = 1;
        activity.loadGoodsList();
    }
}
