// Stand-in for the mlxy utils helper under its obfuscated name (mlxy.utils.c): a(context, dp) = dp to px.
package mlxy.utils;

import android.content.Context;

public class c {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
