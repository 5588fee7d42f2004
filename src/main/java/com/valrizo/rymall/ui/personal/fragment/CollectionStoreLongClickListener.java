/*
 * A long press on a followed-store row stores its index in selectedPosition, the row that
 * CollectionStoreRemoveCallback removes on success, and asks the user to confirm unfollowing.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

class CollectionStoreLongClickListener extends OnItemLongClickListener {
    final CollectionStoreFragment fragment;

    CollectionStoreLongClickListener(CollectionStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedPosition = position;
        fragment.dialog.showConfirm("确定要取消对这个店铺的关注吗？");
    }
}
