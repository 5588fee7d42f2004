// Stand-in for the badge library's badge view (q.rorbin.badgeview): a small number shown in a
// corner of the view it is bound to, hidden while the number is 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QBadgeView extends TextView implements Badge {
    private int gravity = Gravity.TOP | Gravity.END;

    public QBadgeView(Context context) {
        super(context);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * context.getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    /**
     * Attaches only inside a ViewGroup target and ignores other views in this stub, unlike the
     * library, which wraps any target in a container.
     */
    public Badge bindTarget(View target) {
        if (target instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            ((ViewGroup) target).addView(this, params);
        } else if (target instanceof ViewGroup) {
            ((ViewGroup) target).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        // A negative number hides the badge in this stub, unlike the badge library, which shows a
        // dot without a number.
        setVisibility(number > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (!showShadow) setShadowLayer(0, 0, 0, 0);
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        setBackground(drawable);
        return this;
    }
}
