// Stand-in for the marquee library's item factory (com.gongwen.marqueen.MarqueeFactory): turns the
// data into item views for its MarqueeView; obfuscated a(a_2) = setOnItemClickListener, a_2 = its
// OnItemClickListener, b_2 = the ViewHolder (view, data, position) handed to it.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected List<T> mViews = new ArrayList<>();
    protected List<E> mDatas = new ArrayList<>();
    private a_2<T, E> listener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
    }

    /** One item view showing the data. */
    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mDatas = new ArrayList<>(datas);
        mViews = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            final b_2<T, E> holder = new b_2<>(generateMarqueeItemView(mDatas.get(i)), mDatas.get(i), i);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.a(holder);
                }
            });
            mViews.add(holder.mView);
        }
        if (marqueeView != null) marqueeView.refreshChildViews();
    }

    public void a(a_2<T, E> listener) {
        this.listener = listener;
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView view) {
        marqueeView = view;
    }

    /** OnItemClickListener. */
    public interface a_2<V extends View, E> {
        void a(b_2<V, E> holder);
    }

    /** ViewHolder. */
    public static class b_2<V extends View, E> {
        public V mView;
        public E data;
        public int position;

        public b_2(V view, E data, int position) {
            this.mView = view;
            this.data = data;
            this.position = position;
        }
    }
}
