// Stand-in for the utility library's ToastUtils (com.blankj.utilcode): a short platform toast.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private static int bgColor = -1;

    private ToastUtils() {
    }

    public static void setBgColor(int color) {
        bgColor = color;
    }

    /**
     * Runs on the caller's thread; the library posts the toast to the main thread.
     */
    public static void showShort(CharSequence text) {
        Toast toast = Toast.makeText(Utils.getApp(), text == null ? "" : text, Toast.LENGTH_SHORT);
        if (bgColor != -1 && toast.getView() != null) toast.getView().setBackgroundColor(bgColor);
        toast.show();
    }
}
