// Stand-in for the marquee library's item factory (com.gongwen.marqueen.MarqueeFactory): turns the
// data into item views for its MarqueeView; setOnItemClickListener takes its OnItemClickListener, which
// is handed the ViewHolder (view, data, position) of the item clicked.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * setData copies the list, builds one item view per element with generateMarqueeItemView, wraps
 * each in a ViewHolder whose click goes to whatever listener is set at click time, and then has an
 * attached MarqueeView reload those views.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected List<T> mViews = new ArrayList<>();
    protected List<E> mDatas = new ArrayList<>();
    private OnItemClickListener<T, E> listener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
    }

    /** One item view showing the data. */
    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mDatas = new ArrayList<>(datas);
        mViews = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            final ViewHolder<T, E> holder = new ViewHolder<>(generateMarqueeItemView(mDatas.get(i)), mDatas.get(i), i);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClickListener(holder);
                }
            });
            mViews.add(holder.mView);
        }
        if (marqueeView != null) marqueeView.refreshChildViews();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.listener = listener;
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView view) {
        marqueeView = view;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V mView;
        public E data;
        public int position;

        public ViewHolder(V view, E data, int position) {
            this.mView = view;
            this.data = data;
            this.position = position;
        }
    }
}
