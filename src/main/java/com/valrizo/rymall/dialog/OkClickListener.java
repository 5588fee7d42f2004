/*
 * Passes a press of any dialog button to AlertHelper's confirmListener.onOk, and does nothing
 * while no listener is set.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final AlertHelper owner;

    OkClickListener(AlertHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.confirmListener != null) {
            owner.confirmListener.onOk();
        }
    }
}
