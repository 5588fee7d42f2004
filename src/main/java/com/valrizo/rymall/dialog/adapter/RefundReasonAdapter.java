package com.valrizo.rymall.dialog.adapter;

import java.util.List;

/**
 * The rows of RefundReasonDialog: one reason a row, shown as SimpleListAdapter shows its rows.
 */
public class RefundReasonAdapter extends SimpleListAdapter {
    public RefundReasonAdapter(List<String> list) {
        super(list);
    }
}
