// Stand-in for the AndroidUtils library's device helper (mlxy.utils.Dev) that the address selector uses: dp2px(context, dp) = dp to px.
package mlxy.utils;

import android.content.Context;

public class Dev {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
