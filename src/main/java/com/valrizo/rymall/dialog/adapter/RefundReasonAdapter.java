package com.valrizo.rymall.dialog.adapter;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The rows of RefundReasonDialog: one reason a row.
 */
public class RefundReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RefundReasonAdapter(List<String> list) {
        super(R.layout.item_dialog_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txName, item);
    }
}
