/*
 * Loads each ad's pic into the row's image with Glide, one row per entry in the list it was given.
 * The Glide request is tied to the row view's own context, so no context is stored.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The home ad grid: one image an ad.
 */
public class HomeTopImagesAdapter extends BaseQuickAdapter<Home.Index.Adv.Data, BaseViewHolder> {

    public HomeTopImagesAdapter(List<Home.Index.Adv.Data> data) {
        super(R.layout.item_home_adv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home.Index.Adv.Data item) {
        // A gray color fills the image while the picture loads and if it fails, so a recycled row
        // does not show the previous ad meanwhile.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.colorGrayBackGround)
                .error(R.color.colorGrayBackGround);
        Glide.with(helper.itemView.getContext())
                .load(item.pic)
                .apply(options)
                .into((ImageView) helper.getView(R.id.imgAdv));
    }
}
