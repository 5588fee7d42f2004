/*
 * Sets left, right and top offsets for each cell from its span index, so that the outer edges and
 * the gaps between columns come out the same width.
 */
package com.valrizo.rymall.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps around the cells of a grid: 5dp between cells and at the edges.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemSpacingDecoration(Context context) {
        // Converts 5dp to pixels, rounded to the nearest pixel. At density 2.75, 13.75 + 0.5 is
        // truncated to 14.
        space = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Outside a GridLayoutManager, each item counts as a lone column at index 0, so it gets
        // the full space on both sides.
        int spanCount = 1;
        int spanIndex = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            spanIndex = params.getSpanIndex();
            if (params.getSpanSize() == spanCount) {
                // a full-width row (the load-more footer) keeps no gaps
                return;
            }
        }
        // The left offset shrinks and the right offset grows with the span index, so two
        // neighbouring offsets always add up to one space. With 2 spans and a space of 14, cell 0
        // gets 14 and 7, and cell 1 gets 7 and 14.
        outRect.left = space - spanIndex * space / spanCount;
        outRect.right = (spanIndex + 1) * space / spanCount;
        // Only the top gets a gap. No bottom offset is set, so the last row gets nothing below it.
        outRect.top = space;
    }
}
