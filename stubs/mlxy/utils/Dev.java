// Stand-in for the mlxy utils helper Dev (mlxy.utils.Dev, from chihane's AndroidUtils, which
// JDAddressSelector uses): dp2px(context, dp) = dp to px.
package mlxy.utils;

import android.content.Context;

public class Dev {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
