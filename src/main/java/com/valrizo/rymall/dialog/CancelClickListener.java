/*
 * Handles the negative button for showAlertWithTitle. It calls the helper's
 * confirmListener.onCancel when one is set and does nothing otherwise.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showAlertWithTitle()
 */
class CancelClickListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;

    CancelClickListener(AlertHelper alertHelper)
    {
        outer = alertHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.confirmListener != null) outer.confirmListener.onCancel();
    }
}
