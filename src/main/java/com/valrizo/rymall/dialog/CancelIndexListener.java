/*
 * Handles the negative button for showConfirmWithIndex. It passes the index fixed at construction,
 * not the which argument, to indexedListener.onNegative, and ignores the press when no listener is
 * set.
 */
package com.valrizo.rymall.dialog;

import android.content.DialogInterface;

/**
 * showConfirmWithIndex()
 */
class CancelIndexListener implements DialogInterface.OnClickListener
{
    final AlertHelper outer;
    final int index;

    CancelIndexListener(AlertHelper alertHelper, int index)
    {
        outer = alertHelper;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (outer.indexedListener != null) outer.indexedListener.onNegative(index);
    }
}
