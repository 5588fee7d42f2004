/*
 * Live counter for the goods keyword field on the edit screen: after every change the field's
 * current length is written into keyWordsLengthView as n/30.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters have been typed out of the 30 the field takes.
 */
class EditGoodsKeyWordsWatcher implements TextWatcher {
    final StoreEditGoodsActivity activity;

    EditGoodsKeyWordsWatcher(StoreEditGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length counts UTF-16 chars, so "男装 T恤" shows 5/30 and an emoji counts as 2.
        activity.keyWordsLengthView.setText(s.length() + "/30");
    }
}
