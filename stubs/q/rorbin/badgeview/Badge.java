// Stand-in for the badge library's badge (q.rorbin.badgeview): its number (0 hides it), gravity,
// text colour, shadow and background.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;

public interface Badge {
    Badge setBadgeNumber(int number);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextColor(int color);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackground(Drawable drawable);
}
