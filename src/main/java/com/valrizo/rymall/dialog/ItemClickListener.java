/*
 * Turns a tap on a RecyclerViewDialog row into a call to that dialog's onItemSelected with the row
 * position, then dismisses the dialog.
 */
package com.valrizo.rymall.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ItemClickListener extends OnItemClickListener {
    final RecyclerViewDialog dialog;

    ItemClickListener(RecyclerViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, a tap neither reports anything nor closes the dialog.
        if (dialog.listener != null) {
            dialog.listener.onItemSelected(position);
            dialog.dismiss();
        }
    }
}
