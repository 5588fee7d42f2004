/*
 * Confirm callback for a dialog: OK sets the fragment's needLocation flag and then opens the app
 * settings screen, while cancel does nothing.
 */
package com.valrizo.rymall.ui.main.fragment;

import com.valrizo.rymall.dialog.AlertHelper;

class ArroundDialogListener implements AlertHelper.ConfirmCallback {
  final ArroundFragment fragment;

  ArroundDialogListener(ArroundFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onOk() {
    fragment.needLocation=true;
    fragment.openAppSettings();
  }

  @Override
  public void onCancel() {

  }
}
