/*
 * Copies each edit of the amount field into the store fragment's money field and asks the fragment
 * to recompute prices, blanking the fee and points texts when that fails.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed amount on the fragment and recomputes the service fee and the points.
 */
class MoneyTextWatcher implements TextWatcher {
    final MakeOrder_StoreFragment fragment;

    MoneyTextWatcher(MakeOrder_StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored before the recompute so the fragment keeps the trimmed text even when the
        // recompute throws.
        fragment.money = s.toString().trim();
        try {
            fragment.updatePrices();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fragment.txCustomFree.setText("");
            fragment.txIntegral.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
