// Stand-in for the badge library's badge (q.rorbin.badgeview), obfuscated members: eg = set the
// number (0 hides it), ej = gravity, ei = text colour, aW = shadow on or off.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;

public interface Badge {
    Badge eg(int number);

    Badge ej(int gravity);

    Badge ei(int color);

    Badge aW(boolean showShadow);

    Badge setBadgeBackground(Drawable drawable);
}
