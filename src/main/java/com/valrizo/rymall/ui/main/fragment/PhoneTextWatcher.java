package com.valrizo.rymall.ui.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks up the name of the user a complete phone number (11 digits) or e-mail address belongs to.
 */
class PhoneTextWatcher implements TextWatcher {
    final MakeOrder_StoreFragment fragment;

    PhoneTextWatcher(MakeOrder_StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String account = s.toString().trim();
        if (account.matches("\\d{11}") || account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            fragment.queryUsername(account);
        }
    }
}
