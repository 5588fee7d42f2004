/*
 * Item-click handler for the proportion list in MakeOrder_PersonalFragment. It makes the tapped
 * item the only checked one, redraws the list, records that item's typeId as the fragment's type
 * and refreshes the amount shown.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class ProportionItemClickListener extends OnItemClickListener {
  final MakeOrder_PersonalFragment fragment;
  ProportionItemClickListener(MakeOrder_PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Every flag is cleared first, so exactly one item stays checked. For example, tapping
    // position 2 after position 0 leaves only position 2 true.
    for (int i = 0; i < fragment.proportions.size(); i++) {
      fragment.proportions.get(i).ischeck = false;
    }
    fragment.proportions.get(position).ischeck = true;
    fragment.integralAdapter.notifyDataSetChanged();
    fragment.type = fragment.proportions.get(position).typeId;
    fragment.updateAmountDisplay();
  }
}
