/*
 * Turns each notice data item into one marquee row by inflating a TextView and putting the notice
 * title in it.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * One marquee line a notice, showing its title.
 */
public class NoticeMarqueeFactory extends MarqueeFactory<View, Home.Index.Notice.Data> {
    private LayoutInflater inflater;

    public NoticeMarqueeFactory(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View generateMarqueeItemView(Home.Index.Notice.Data data) {
        // Inflating with a null parent skips the parent's layout params, and the cast assumes the
        // layout's root view is a TextView.
        TextView view = (TextView) inflater.inflate(R.layout.item_notice_marquee, null);
        view.setText(data.title);
        return view;
    }
}
