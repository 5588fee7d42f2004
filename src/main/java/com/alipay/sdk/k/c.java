/*
 * Dismisses the host's fd if it exists, ignoring exceptions; fd is kept, so a later b run reuses
 * it rather than building a new one.
 */
package com.alipay.sdk.k;

final class c implements Runnable {
    final a_2 ff;

    c(a_2 host) {
        ff = host;
    }

    @Override
    public final void run() {
        if (ff.fd != null) {
            try {
                ff.fd.dismiss();
            } catch (Exception localException) {
            }
        }
    }
}
