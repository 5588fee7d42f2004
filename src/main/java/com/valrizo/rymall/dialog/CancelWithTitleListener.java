/*
 * Handles the negative button for showConfirm. It calls confirmListener.onCancel when a listener
 * is set and ignores the press otherwise.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showConfirm()
 */
class CancelWithTitleListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;

    CancelWithTitleListener(AlertHelper alertHelper)
    {
        outer = alertHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.confirmListener != null) outer.confirmListener.onCancel();
    }
}
