/*
 * Handles taps on the edit and delete controls inside an address row: edit opens
 * AddressEditActivity in edit mode with that row's address, and delete records the row position on
 * the activity and shows a confirm dialog.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 编辑 opens the address in AddressEditActivity (flag 1, "bean"); 删除 asks before deleting it.
 */
class AddressItemChildClickListener extends OnItemChildClickListener {
    final AddressListActivity activity;

    AddressItemChildClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.txEdit) {
            Intent intent = new Intent(activity, AddressEditActivity.class);
            intent.putExtra("flag", AddressEditActivity.FLAG_EDIT);
            // The address goes in as the "bean" extra, so its type must be one putExtra accepts.
            intent.putExtra("bean", activity.addresses.get(position));
            activity.startActivity(intent);
        } else if (view.getId() == R.id.txDelete) {
            // The position is kept on the activity because the dialog's answer arrives later,
            // outside this call.
            activity.position = position;
            activity.confirmDialog.showConfirm("确定要删除该收货地址吗？");
        }
    }
}
