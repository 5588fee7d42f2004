/*
 * Item click in the category popup: it stores the chosen category id, shows that category's name
 * on the selector and closes the popup.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ArroundSortPickListener extends OnItemClickListener{
  final ArroundFragment fragment;

  ArroundSortPickListener(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.categoryId=fragment.sortList.get(position).id;
    fragment.checkSorts.setText(fragment.sortList.get(position).name);
    fragment.sortPopup.dismiss();
    // Reloading from page 1 makes the list callback replace the current rows rather than append to
    // them.
    fragment.page=1;
    fragment.requestArroundList();
  }
}
