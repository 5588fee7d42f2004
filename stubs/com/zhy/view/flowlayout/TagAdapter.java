// Stand-in for hongyang FlowLayout's TagAdapter: the tags' data and getView for each tag; the
// same adapter base as its obfuscated form (com.zhy.view.flowlayout.b).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> extends b<T> {
    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public View a(FlowLayout parent, int position, T t) {
        return getView(parent, position, t);
    }
}
