/*
 * Routes taps on the buttons inside a goods row of GoodsManagerFragment. Delist, delete and relist
 * taps open the fragment's confirm dialog tagged with the matching action constant, while edit
 * opens StoreEditGoodsActivity with that row's goods id.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.personal.activity.store.StoreEditGoodsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

class GoodsItemChildClickListener extends OnItemChildClickListener {
  final GoodsManagerFragment owner;

  GoodsItemChildClickListener(GoodsManagerFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Stored before the branch so the later confirm handling and GoodsDeleteCallback know which
    // row was chosen; a tap on any other child view still updates it.
    owner.selectedPosition = position;
    if (view.getId() == R.id.btnDown) {
      owner.actionDialog.showConfirmWithIndex("确定要下架该商品吗？", GoodsManagerFragment.OFF_SHELF_ACTION);
    } else if (view.getId() == R.id.btnEdit) {
      Intent intent = new Intent(owner.context, StoreEditGoodsActivity.class);
      intent.putExtra("goods_id", owner.goodsList.get(position).id);
      owner.startActivity(intent);
    } else if (view.getId() == R.id.btnDel) {
      owner.actionDialog.showConfirmWithIndex("确定要删除该商品吗？", GoodsManagerFragment.DELETE_ACTION);
    } else if (view.getId() == R.id.btnUp) {
      owner.actionDialog.showConfirmWithIndex("确定要上架该商品吗？", GoodsManagerFragment.ON_SHELF_ACTION);
    }
  }
}
