/*
 * Opens ProductListActivity for the tapped category and passes that category's id in the "pid"
 * extra.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.product.activity.ProductListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SortsItemClickListener extends OnItemClickListener{
  final SortsFragment fragment;

  SortsItemClickListener(SortsFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent=new Intent(fragment.context, ProductListActivity.class);
    // position indexes sortList, the same list SortsCallback hands to the adapter, so each tapped
    // row maps to the matching category id.
    intent.putExtra("pid",fragment.sortList.get(position).id);
    fragment.startActivity(intent);
  }
}
