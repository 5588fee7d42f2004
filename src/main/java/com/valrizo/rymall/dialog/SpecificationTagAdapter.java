/*
 * Builds one text tag per spec for AddToCartDialog's flow layout, labelled with goods_spec_name.
 */
package com.valrizo.rymall.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class SpecificationTagAdapter extends TagAdapter {
    final AddToCartDialog outerDialog;

    SpecificationTagAdapter(AddToCartDialog dialog, List datas) {
        super(datas);
        this.outerDialog = dialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView textView = (TextView) LayoutInflater.from(outerDialog.context).inflate(R.layout.item_textview, parent, false);
        // Takes the label from the dialog's productsInfo at this position rather than from o.
        // setUiBeforShow builds the adapter over that same list, so the two match.
        textView.setText(outerDialog.productsInfo.get(position).goods_spec_name);
        return textView;
    }
}
