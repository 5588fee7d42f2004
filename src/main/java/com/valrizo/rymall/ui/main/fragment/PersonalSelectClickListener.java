package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class PersonalSelectClickListener extends DebouncedClickListener {
    PersonalSelectClickListener(MakeOrder_PersonalFragment fragment) {
        this.fragment=fragment;
    }

    final MakeOrder_PersonalFragment fragment;

    @Override
    public void onSingleClick(View v) {
        // -1 means no field is empty, so the order goes ahead. Any other result indexes emptyTips,
        // so emptyTips needs one entry per checked field.
        if (fragment.findFirstEmptyEdit() == -1) {
            fragment.submitPayOrder();
        } else {
            ToastUtils.showShort(fragment.emptyTips[fragment.findFirstEmptyEdit()]);
        }
    }
}
