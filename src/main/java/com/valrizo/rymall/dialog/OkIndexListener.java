/*
 * Handles the positive button for showConfirmWithIndex. It passes the index captured at
 * construction to indexedListener.onPositive, ignores the which argument, and does nothing without
 * a listener.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showConfirmWithIndex()
 */
class OkIndexListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;
    final int index;

    OkIndexListener(AlertHelper alertHelper, int index)
    {
        outer = alertHelper;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.indexedListener != null) outer.indexedListener.onPositive(index);
    }
}
