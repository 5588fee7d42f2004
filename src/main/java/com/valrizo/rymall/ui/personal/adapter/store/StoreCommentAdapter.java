/*
 * Binds reviews of the store's goods into item_store_comment rows. Each row shows reviewer, time,
 * review text, an optional store reply, and the reviewed goods with its image loaded by Glide.
 * layGoodsDetail is registered as a child click so the listener can open the goods.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.view.View;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Reviews of the store's goods: reviewer, time, text, the store's reply when there is one, and
 * the goods reviewed (layGoodsDetail opens it, CommentProductClickListener).
 */
public class StoreCommentAdapter extends BaseQuickAdapter<Store.CommentList.ListBean, BaseViewHolder> {
    public StoreCommentAdapter(List<Store.CommentList.ListBean> list) {
        super(R.layout.item_store_comment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store.CommentList.ListBean item) {
        // A reply counts only when it is non-null and non-empty. Otherwise the view gets empty
        // text and is hidden below, so a recycled row never keeps another review's reply. A reply
        // of "thanks" shows as 商家回复：thanks.
        boolean replied = item.reply != null && !item.reply.isEmpty();
        helper.setText(R.id.txUserName, item.user_name)
                .setText(R.id.txTime, item.time)
                .setText(R.id.txContent, item.content)
                .setText(R.id.txReply, replied ? "商家回复：" + item.reply : "")
                .setText(R.id.txGoodsName, item.goods_name)
                .setText(R.id.txTag, item.goods_spec_name)
                .setText(R.id.txPrice, "¥" + item.shop_price)
                .addOnClickListener(R.id.layGoodsDetail);
        helper.getView(R.id.txReply).setVisibility(replied ? View.VISIBLE : View.GONE);
        // mr_chanpin is shown while goods_img loads and if it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(helper.itemView.getContext())
                .load(item.goods_img)
                .apply(options)
                .into((ImageView) helper.getView(R.id.imgGoods));
    }
}
