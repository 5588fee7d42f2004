package com.valrizo.rymall.ui.personal.adapter;

import com.valrizo.rymall.dialog.adapter.SimpleListAdapter;

import java.util.List;

/**
 * The offline-order placeholder list: one line of text a row.
 */
public class OrderDownAdapter extends SimpleListAdapter {
    public OrderDownAdapter(List<String> list) {
        super(list);
    }
}
