// Stand-in for hongyang FlowLayout's TagAdapter under its obfuscated name (com.zhy.view.flowlayout.b):
// the tags' data; a(parent, position, item) = getView, f(positions...) = setSelectedList.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class b<T> {
    private final List<T> datas;
    final Set<Integer> preChecked = new HashSet<>();
    TagFlowLayout observer;

    public b(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View a(FlowLayout parent, int position, T t);

    public void f(int... positions) {
        preChecked.clear();
        for (int position : positions) preChecked.add(position);
        if (observer != null) observer.render();
    }
}
