/*
 * Checked-change listener that turns a price toggle into a sort key, stores the key on the product
 * list activity, and broadcasts it on the default EventBus.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

import com.valrizo.rymall.event.SortData;

import org.greenrobot.eventbus.EventBus;

class PriceSortListener implements CompoundButton.OnCheckedChangeListener {

    final ProductListActivity activity;

    PriceSortListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked gives descending price and unchecked gives ascending price. The key is
            // written to the activity's sort field before the post, so the field and the event
            // carry the same string.
            activity.sort = "price,DESC";
        } else {
            activity.sort = "price,ASC";
        }

        // Subscribers get the sort key in the entry's first slot; the other three slots are empty
        // strings.
        EventBus.getDefault().post(new SortData.SortEntry(activity.sort, "", "", ""));

    }
}
