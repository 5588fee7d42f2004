/*
 * Builds and shows AlertDialogs that cannot be cancelled and sends button presses to one of two
 * callbacks held in public fields. The two-button variants pass the helper itself to small
 * listener classes, which read confirmListener or indexedListener only when a button is clicked. A
 * callback set after a dialog is shown therefore still receives that dialog's clicks. One helper
 * holds a single callback of each kind, so every dialog shown from the same helper reports to the
 * same one.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertHelper
{
    /**
     * Receives the button presses from showAlertWithTitle, showConfirm and showCustomDialog.
     */
    public interface ConfirmCallback
    {
        public void onOk();

        public void onCancel();
    }

    /**
     * Gets back the index given to showConfirmWithIndex, so one callback can tell which item a
     * dialog was opened for.
     */
    public interface IndexedClickCallback
    {
        public void onPositive(int position);

        public void onNegative(int position);
    }

    private Context context;
    /**
     * showConfirm, showSingleButton and showConfirmWithIndex use this title. The class has no
     * setter for it or for the button texts below, so they keep these values.
     */
    private String title = "提示";
    private String content;
    private String okText = "确定";
    private String cancelText = "取消";
    public ConfirmCallback confirmListener;
    public IndexedClickCallback indexedListener;

    public AlertHelper(Context context)
    {
        this.context = context;
    }

    /**
     * The title comes from the argument. The button labels are the okText and cancelText defaults.
     */
    public void showAlertWithTitle(String title, String content)
    {
        // setCancelable(false) stops the back key from closing the dialog, so it ends only through
        // a button.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, new OkClickListener2(this))
                .setNegativeButton(cancelText, new CancelClickListener(this))
                .create();
        dialog.show();
    }

    public void showConfirm(String message)
    {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, new OkWithTitleListener(this))
                .setNegativeButton(cancelText, new CancelWithTitleListener(this))
                .create();
        dialog.show();

    }

    /**
     * The okText parameter shadows the field of the same name. Because the button listeners are
     * null, a press only closes the dialog and neither callback is told.
     */
    public void showSingleButton(String content, String okText)
    {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText, null)
                .setNegativeButton("", null)
                .create();
        dialog.show();
    }

    /**
     * Each button listener stores its own copy of index. That copy is reported when the button is
     * clicked.
     */
    public void showConfirmWithIndex(String message, int index)
    {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, new OkIndexListener(this, index))
                .setNegativeButton(cancelText, new CancelIndexListener(this, index))
                .create();
        dialog.show();

    }

    /**
     * All four texts come from the arguments and apply to this dialog only. The helper's fields
     * are left as they are.
     */
    public void showCustomDialog(String title, String message, String okText, String cancelText)
    {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, new OkClickListener(this))
                .setNegativeButton(cancelText, new CancelPlainListener(this))
                .create();
        dialog.show();
    }

    public void setConfirmListener(ConfirmCallback callback)
    {
        this.confirmListener = callback;
    }

    public void setIndexedListener(IndexedClickCallback callback)
    {
        this.indexedListener = callback;
    }

}
