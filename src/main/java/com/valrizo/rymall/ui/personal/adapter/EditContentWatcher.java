/*
 * Keeps one store's note from SubmitOrderAdapter in that store's bean. After each edit the whole
 * text replaces bean.input_content, so the model holds the note apart from the row's view.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrizo.rymall.model.ShopCar;

/**
 * Keeps the buyer's note to a store in that store's input_content as it is typed.
 */
class EditContentWatcher implements TextWatcher {
    final SubmitOrderAdapter adapter;
    final ShopCar.ShopCarList.StoreListBean bean;

    EditContentWatcher(SubmitOrderAdapter adapter, ShopCar.ShopCarList.StoreListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field stores an empty string, not null.
        bean.input_content = s.toString();
    }
}
