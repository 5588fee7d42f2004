/*
 * Builds one row per specification name, each holding a TagFlowLayout filled by its own
 * SpecifucationTagAdapter. The tag data is AppConfig.shopNameList(6), but every tag shows the
 * row's name, so that list sets only how many tags appear.
 */
package com.valrizo.rymall.ui.product.adapter;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SpecifucationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SpecifucationAdapter(List<String> data) {
        super(R.layout.item_specifucation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindSpecs(helper, item);
    }

    protected void bindSpecs(BaseViewHolder holder, String name) {
        TagFlowLayout flowlayout = (TagFlowLayout) holder.getConvertView().findViewById(R.id.flowlayout);
        // A new tag adapter is built on every bind, so a recycled row never keeps the previous
        // row's name.
        SpecifucationTagAdapter tagAdapter = new SpecifucationTagAdapter(this, AppConfig.shopNameList(6), holder, name);
        flowlayout.setAdapter(tagAdapter);
    }
}
