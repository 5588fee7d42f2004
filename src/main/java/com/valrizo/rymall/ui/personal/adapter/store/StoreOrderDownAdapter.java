package com.valrizo.rymall.ui.personal.adapter.store;

import com.valrizo.rymall.dialog.adapter.SimpleListAdapter;

import java.util.List;

/**
 * The store's offline-order placeholder list: one line of text a row.
 */
public class StoreOrderDownAdapter extends SimpleListAdapter {
    public StoreOrderDownAdapter(List<String> list) {
        super(list);
    }
}
