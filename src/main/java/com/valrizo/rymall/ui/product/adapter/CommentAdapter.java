package com.valrizo.rymall.ui.product.adapter;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each row item is a plain String handed to bindComment.
 */
public class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentAdapter(List<String> data) {
        super(R.layout.item_product_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, String url) {

    }
}
