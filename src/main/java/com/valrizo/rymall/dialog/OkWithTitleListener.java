/*
 * Handles the positive button for showConfirm. It calls confirmListener.onOk if a listener is set
 * and otherwise does nothing.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showConfirm()
 */
class OkWithTitleListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;

    OkWithTitleListener(AlertHelper alertHelper)
    {
        outer = alertHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.confirmListener != null) outer.confirmListener.onOk();
    }
}
