// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SimpleClickListener: an item-touch listener
// added with RecyclerView.addOnItemTouchListener; the list's BaseQuickAdapter finds it there and
// hands it the clicks on its rows (item, child view, long press).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
