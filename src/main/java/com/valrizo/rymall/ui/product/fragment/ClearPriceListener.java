/*
 * Click handler for the drawer's clear button; it empties both price boxes, which must still be
 * bound when the click arrives.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.view.View;

class ClearPriceListener implements View.OnClickListener {

    final ProductDrawerFragment drawerFragment;
    ClearPriceListener(ProductDrawerFragment fragment) {
        drawerFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        drawerFragment.etPriceFrom.setText("");
        drawerFragment.etPriceTo.setText("");
    }
}
