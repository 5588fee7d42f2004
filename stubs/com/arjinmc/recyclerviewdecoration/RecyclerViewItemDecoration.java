// Stand-in for arjinmc RecyclerViewDecoration's item decoration
// (com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration): divider lines of one colour and
// thickness between the rows of a linear list (first / last line optional) or around the cells of a
// grid (outer edges optional), drawn in the space it reserves around each item. Made with its
// Builder: color, thickness, lastLineVisible, firstLineVisible, gridLeftVisible, gridRightVisible,
// gridTopVisible, gridBottomVisible, create.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int thickness;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final boolean gridLeftVisible;
    private final boolean gridTopVisible;
    private final boolean gridRightVisible;
    private final boolean gridBottomVisible;

    public RecyclerViewItemDecoration(String color, int thickness, boolean firstLineVisible,
                                      boolean lastLineVisible, boolean gridLeftVisible,
                                      boolean gridTopVisible, boolean gridRightVisible,
                                      boolean gridBottomVisible) {
        paint.setColor(color == null ? Color.LTGRAY : Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);
        this.thickness = thickness;
        this.firstLineVisible = firstLineVisible;
        this.lastLineVisible = lastLineVisible;
        this.gridLeftVisible = gridLeftVisible;
        this.gridTopVisible = gridTopVisible;
        this.gridRightVisible = gridRightVisible;
        this.gridBottomVisible = gridBottomVisible;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, 0);
        if (position == RecyclerView.NO_POSITION || count == 0) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spans = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spans);
            int size = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spans);
            int lastRow = lookup.getSpanGroupIndex(count - 1, spans);
            if (gridLeftVisible || gridRightVisible) {
                outRect.left = thickness - column * thickness / spans;
                outRect.right = (column + size) * thickness / spans;
                if (!gridLeftVisible && column == 0) outRect.left = 0;
                if (!gridRightVisible && column + size == spans) outRect.right = 0;
            } else {
                outRect.left = column * thickness / spans;
                outRect.right = thickness - (column + size) * thickness / spans;
            }
            outRect.top = row == 0 && gridTopVisible ? thickness : 0;
            outRect.bottom = row < lastRow || gridBottomVisible ? thickness : 0;
        } else {
            boolean vertical = !(manager instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
            int before = position == 0 && firstLineVisible ? thickness : 0;
            int after = position < count - 1 || lastLineVisible ? thickness : 0;
            if (vertical) outRect.set(0, before, 0, after);
            else outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            canvas.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            canvas.drawRect(bounds.left, top, left, bottom, paint);
            canvas.drawRect(right, top, bounds.right, bottom, paint);
        }
    }

    public static class Builder {
        private String color;
        private int thickness;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private boolean gridTopVisible;
        private boolean gridBottomVisible;
        private boolean gridLeftVisible;
        private boolean gridRightVisible;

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

        public Builder lastLineVisible(boolean visible) {
            lastLineVisible = visible;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            firstLineVisible = visible;
            return this;
        }

        public Builder gridLeftVisible(boolean visible) {
            gridLeftVisible = visible;
            return this;
        }

        public Builder gridRightVisible(boolean visible) {
            gridRightVisible = visible;
            return this;
        }

        public Builder gridTopVisible(boolean visible) {
            gridTopVisible = visible;
            return this;
        }

        public Builder gridBottomVisible(boolean visible) {
            gridBottomVisible = visible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(color, thickness, firstLineVisible, lastLineVisible,
                    gridLeftVisible, gridTopVisible, gridRightVisible, gridBottomVisible);
        }
    }
}
