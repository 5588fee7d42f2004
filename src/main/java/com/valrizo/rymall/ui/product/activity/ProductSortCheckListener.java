/*
 * Turns the product list's hit-count toggle into a sort string on the activity. It then broadcasts
 * that string as a SortData.SortEntry on the default EventBus.
 */
package com.valrizo.rymall.ui.product.activity;

import android.widget.CompoundButton;

import com.valrizo.rymall.event.SortData;

import org.greenrobot.eventbus.EventBus;

class ProductSortCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ProductListActivity listActivity;

    ProductSortCheckListener(ProductListActivity activity) {
        this.listActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked gives "hits,DESC" and unchecked gives "hits,ASC". The field is set before
            // posting, so the activity and the event carry the same value.
            listActivity.sort = "hits,DESC";
        } else {
            listActivity.sort = "hits,ASC";
        }
        // The other three entry fields are posted as empty strings.
        EventBus.getDefault().post(new SortData.SortEntry(listActivity.sort, "", "", ""));
    }
}
