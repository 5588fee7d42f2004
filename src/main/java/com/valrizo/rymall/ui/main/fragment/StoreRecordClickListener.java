/*
 * Opens MakeOrderRecordStoreActivity from MakeOrder_StoreFragment's context with no extras, so
 * that screen gets nothing from this fragment through the Intent.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.main.activity.MakeOrderRecordStoreActivity;

class StoreRecordClickListener implements View.OnClickListener {
    final MakeOrder_StoreFragment fragment;

    StoreRecordClickListener(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MakeOrderRecordStoreActivity.class);
        fragment.startActivity(intent);
    }
}
