/*
 * Handles the negative button for showCustomDialog. It calls confirmListener.onCancel on the
 * helper, reading the field at click time, or ignores the press if no listener is set.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showCustomDialog()
 */
class CancelPlainListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;

    CancelPlainListener(AlertHelper alertHelper)
    {
        outer = alertHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.confirmListener != null) outer.confirmListener.onCancel();
    }
}
