// Stand-in for arjinmc RecyclerViewDecoration's decoration builder under its obfuscated name
// (com.arjinmc.recyclerviewdecoration.c.a_2): ab = color, O = thickness, x = lastLineVisible,
// y = firstLineVisible, z/A/B/C = grid top/bottom/left/right edge visible, dt = create.
package com.arjinmc.recyclerviewdecoration.c;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;

public class a_2 {
    private String color;
    private int thickness;
    private boolean firstLineVisible;
    private boolean lastLineVisible;
    private boolean gridTopVisible;
    private boolean gridBottomVisible;
    private boolean gridLeftVisible;
    private boolean gridRightVisible;

    public a_2(Context context) {
    }

    public a_2 ab(String color) {
        this.color = color;
        return this;
    }

    public a_2 O(int thickness) {
        this.thickness = thickness;
        return this;
    }

    public a_2 x(boolean visible) {
        lastLineVisible = visible;
        return this;
    }

    public a_2 y(boolean visible) {
        firstLineVisible = visible;
        return this;
    }

    public a_2 z(boolean visible) {
        gridTopVisible = visible;
        return this;
    }

    public a_2 A(boolean visible) {
        gridBottomVisible = visible;
        return this;
    }

    public a_2 B(boolean visible) {
        gridLeftVisible = visible;
        return this;
    }

    public a_2 C(boolean visible) {
        gridRightVisible = visible;
        return this;
    }

    public RecyclerView.ItemDecoration dt() {
        return new RecyclerViewItemDecoration(color, thickness, firstLineVisible, lastLineVisible,
                gridLeftVisible, gridTopVisible, gridRightVisible, gridBottomVisible);
    }
}
