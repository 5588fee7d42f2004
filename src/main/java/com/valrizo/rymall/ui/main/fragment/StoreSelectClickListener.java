/*
 * On a debounced click, checks MakeOrder_StoreFragment's inputs. It either requests the pay order
 * or shows the hint for the first empty field.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class StoreSelectClickListener extends DebouncedClickListener {
    StoreSelectClickListener(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment;
    }

    final MakeOrder_StoreFragment fragment;

    @Override
    public void onSingleClick(View v) {
        // -1 means no field is empty. Any other result indexes hintMessages, so a return of 2
        // shows hintMessages[2].
        if (fragment.findFirstEmptyEdit() == -1) {
            fragment.requestPayOrder();
        } else {
            ToastUtils.showShort(fragment.hintMessages[fragment.findFirstEmptyEdit()]);
        }
    }
}
