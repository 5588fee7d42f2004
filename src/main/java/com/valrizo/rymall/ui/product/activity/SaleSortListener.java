/*
 * Checked-change listener for the sales toggle: it writes a sales sort key onto the product list
 * activity and then posts that key on the default EventBus.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

import com.valrizo.rymall.event.SortData;

import org.greenrobot.eventbus.EventBus;

class SaleSortListener implements CompoundButton.OnCheckedChangeListener {

    final ProductListActivity activity;

    SaleSortListener(ProductListActivity productLis) {
        activity = productLis;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The activity field is set first, and the event is built from that field, so the field
        // and the event always hold the same key.
        if (isChecked) {//降序
            activity.sort = "Sale,DESC";
        } else {//升序
            activity.sort = "sale,ASC";
        }
        //发送销量排序事件
        EventBus.getDefault().post(new SortData.SortEntry(activity.sort, "", "", ""));

    }
}
