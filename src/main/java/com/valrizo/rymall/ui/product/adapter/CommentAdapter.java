/*
 * Fills item_product_comment rows from comment beans, putting the commenter name, time, text and
 * purchased spec name into four TextViews; no images or listeners are attached.
 */
package com.valrizo.rymall.ui.product.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each row item is one comment (Store.CommentList.ListBean) handed to bindComment.
 */
public class CommentAdapter extends BaseQuickAdapter<Store.CommentList.ListBean, BaseViewHolder> {


    public CommentAdapter(List<Store.CommentList.ListBean> data) {
        super(R.layout.item_product_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.CommentList.ListBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, Store.CommentList.ListBean comment) {
        // The bean's strings are shown unchanged, so the time appears exactly as received, with no
        // date formatting.
        holder.setText(R.id.txUserName, comment.user_name)
                .setText(R.id.txTime, comment.time)
                .setText(R.id.txContent, comment.content)
                .setText(R.id.txTag, comment.goods_spec_name);
    }
}
