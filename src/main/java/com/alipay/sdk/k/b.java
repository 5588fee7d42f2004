/*
 * Creates the host's fd on first run from fe with setCancelable(e), then shows it unless already
 * showing, swallowing any exception.
 */
package com.alipay.sdk.k;

final class b implements Runnable {
    final a_2 ff;

    b(a_2 host) {
        ff = host;
    }

    @Override
    public final void run() {
        if (ff.fd == null) {
            ff.fd = ff.new a_3(ff.fe);
            ff.fd.setCancelable(ff.e);
        }

        try {
            if (!ff.fd.isShowing()) {
                ff.fd.show();
            }
        } catch (Exception localException) {
        }
    }
}
