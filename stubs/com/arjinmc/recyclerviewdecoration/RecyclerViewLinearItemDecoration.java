// Stand-in for arjinmc RecyclerViewDecoration's RecyclerViewLinearItemDecoration: divider lines
// between a linear list's rows, made with its Builder.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;

public class RecyclerViewLinearItemDecoration extends RecyclerViewItemDecoration {
    RecyclerViewLinearItemDecoration(Builder builder) {
        super(builder.color, builder.thickness, builder.firstLineVisible, builder.lastLineVisible,
                false, false, false, false);
    }

    public static class Builder {
        private String color;
        private int thickness;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            lastLineVisible = visible;
            return this;
        }

        public RecyclerViewLinearItemDecoration create() {
            return new RecyclerViewLinearItemDecoration(this);
        }
    }
}
