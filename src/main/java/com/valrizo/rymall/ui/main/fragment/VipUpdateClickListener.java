/*
 * Click listener that opens VipUpdateActivity, building the intent with MakeOrderFragment's stored
 * context and starting it through the fragment.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.personal.activity.VipUpdateActivity;

class VipUpdateClickListener implements View.OnClickListener {
  final MakeOrderFragment fragment;
  VipUpdateClickListener(MakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startActivity(new Intent(fragment.context,
            VipUpdateActivity.class));
  }
}
