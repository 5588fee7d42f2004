/*
 * Fades the top bar in as the list scrolls, from transparent at the top to opaque further down.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.v7.widget.RecyclerView;

import java.math.BigDecimal;

class HomeScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment fragment;

    HomeScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        float scrollY = fragment.computeScrollY();
        float offset = 0.005f * scrollY;
        // Example: scrollY 124 gives 0.62, which rounds half-up to one decimal as 0.6, so alpha
        // moves in steps of 0.1. From about scrollY 200 it stays at 1.
        if (offset > 1) {
            offset = 1;
        }
        BigDecimal bigDecimal = new BigDecimal(offset);
        float alpha = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        fragment.topView.setAlpha(alpha);
    }
}
