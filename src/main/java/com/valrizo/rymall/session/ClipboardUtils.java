/*
 * Writes plain text to the system clipboard and reads it back through ClipboardManager.
 */
package com.valrizo.rymall.session;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Plain text on the system clipboard.
 */
public class ClipboardUtils {

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only a description. The new clip replaces whatever the clipboard
        // held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The clipboard's text, or null when it holds none.
     */
    public static String getText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read. coerceToText also turns a URI or intent item into text, so
        // the result can be empty but is not null.
        return clip.getItemAt(0).coerceToText(context).toString();
    }
}
