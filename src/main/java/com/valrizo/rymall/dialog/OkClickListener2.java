/*
 * Handles the positive button for showAlertWithTitle. It calls confirmListener.onOk on the helper
 * when a listener is set at click time.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showAlertWithTitle()
 */
class OkClickListener2 implements DialogInterface.OnClickListener
{
    final AlertHelper outer;

    OkClickListener2(AlertHelper alertHelper)
    {
        outer = alertHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.confirmListener != null) outer.confirmListener.onOk();
    }
}
