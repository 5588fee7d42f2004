// Stand-in for hongyang FlowLayout's TagAdapter: the tags' data, getView for each tag, and
// setSelectedList for the tags checked beforehand.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preChecked = new HashSet<>();
    TagFlowLayout observer;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        preChecked.clear();
        for (int position : positions) preChecked.add(position);
        if (observer != null) observer.render();
    }
}
