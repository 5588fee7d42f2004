package com.valrizo.rymall.ui.personal.adapter.store;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The store's offline-order placeholder list: one line of text a row.
 */
public class StoreOrderDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StoreOrderDownAdapter(List<String> list) {
        super(R.layout.item_dialog_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txName, item);
    }
}
