package com.valrizo.rymall.dialog.adapter;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One text row per entry, for the selection list of RecyclerViewDialog.
 */
public class SimpleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimpleListAdapter(List<String> data) {
        super(R.layout.item_dialog_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txName, item);
    }
}
