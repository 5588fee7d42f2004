/*
 * Closes the given MessagePopup when run. MessagePopup posts it with a delay so that it hides
 * itself.
 */
package com.valrizo.rymall.dialog;

class DismissRunnable implements Runnable {
    final MessagePopup dialog;

    DismissRunnable(MessagePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
