// Stand-in for the Alipay SDK's loading-dialog holder (com.alipay.sdk.k.a_2): the context fe, the
// cancelable flag e and the dialog fd that the SDK's runnables b (show) and c (dismiss) act on; a_3
// is the plain loading dialog itself (a spinner on the platform Dialog).
package com.alipay.sdk.k;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class a_2 {
    a_3 fd;
    Context fe;
    boolean e;
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
        fe = activity;
    }

    /** Shows the loading dialog on the activity's UI thread. */
    public void show() {
        activity.runOnUiThread(new b(this));
    }

    /** Closes it on the activity's UI thread. */
    public void dismiss() {
        activity.runOnUiThread(new c(this));
    }

    class a_3 extends Dialog {
        a_3(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(new ProgressBar(context));
        }
    }
}
