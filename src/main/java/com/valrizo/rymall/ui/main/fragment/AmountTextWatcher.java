package com.valrizo.rymall.ui.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed amount on the fragment and recomputes the service fee and the points.
 */
class AmountTextWatcher implements TextWatcher {
    final MakeOrder_PersonalFragment fragment;

    AmountTextWatcher(MakeOrder_PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.moneyText = s.toString().trim();
        fragment.updateAmountDisplay();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
