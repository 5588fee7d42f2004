/*
 * Lists each ordered goods item with its name, thumbnail and an editable comment box, and ties the
 * box to that item through a GoodsCommentWatcher built from this adapter and the goods bean.
 * Because a recycled row keeps its EditText, bindGoods detaches the watcher saved in the view's
 * tag before filling the text, then attaches a fresh one and saves it there.
 */
package com.valrizo.rymall.ui.product.adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MakeCommentAdapter extends BaseQuickAdapter<ShopCar.MakeComment.OrderBean.GoodsBean, BaseViewHolder> {


    public MakeCommentAdapter(List<ShopCar.MakeComment.OrderBean.GoodsBean> data) {
        super(R.layout.item_make_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCar.MakeComment.OrderBean.GoodsBean item) {
        bindGoods(helper, item);
    }

    /**
     * Holds the EditText of the row bound most recently; within one bind it is the same view as
     * recycledEdit.
     */
    private EditText editContent;
    protected void bindGoods(BaseViewHolder holder, ShopCar.MakeComment.OrderBean.GoodsBean goods) {
        EditText recycledEdit = (EditText) holder.itemView.findViewById(R.id.editContent);
        // The tag keyed by R.id.editContent holds the watcher from this view's previous bind.
        // Removing it first stops the setText below from firing into the goods bean of whichever
        // row used this view before.
        Object oldWatcher = recycledEdit.getTag(R.id.editContent);
        if (oldWatcher instanceof TextWatcher) {
            recycledEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.txTitle, goods.name)
                .setText(R.id.editContent,goods.content);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_chanpin)
                .error(R.drawable.mr_chanpin);
        Glide.with(holder.itemView.getContext())
                .load(goods.thumb)
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.imgGoods));

        editContent = (EditText) holder.itemView.findViewById(R.id.editContent);
        // The watcher is added only after the text is set, so filling in goods.content does not
        // trigger it.
        GoodsCommentWatcher watcher = new GoodsCommentWatcher(this,goods);
        editContent.setTag(R.id.editContent, watcher);
        editContent.addTextChangedListener(watcher);
    }
}
