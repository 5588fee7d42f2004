/*
 * Checks Android runtime permissions and asks for any that are missing, for either an Activity or
 * a support Fragment. requestPermissions2 returns true only when every permission is already
 * granted. Otherwise it starts the system request, and the answer arrives later in the caller's
 * onRequestPermissionsResult with the given request code.
 */
package com.valrizo.rymall.session;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * Any other object type does nothing and returns false. A false result can also mean a request
     * was just started, not that it was refused.
     */
    public static boolean requestPermissions2(Object object, String[] permissions, int requestCode) {
        if (object instanceof Activity) {
            if (hasPermissions(((Activity) object), permissions)) {
                return true;
            } else {
                ActivityCompat.requestPermissions(((Activity)object), permissions, requestCode);
            }

        } else if (object instanceof Fragment) {
            if (hasPermissions(((Fragment) object).getActivity(), permissions)) {
                return true;
            } else {
                ((Fragment) object).requestPermissions(permissions, requestCode);
            }
        }
        return false;
    }

    private static boolean hasPermission(Activity activity, String perm) {
        return ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    public static boolean hasPermissions(Activity activity, String... perms) {
        for (String perm : perms) {
            final boolean hasPerm = hasPermission(activity, perm);
            if (!hasPerm) {
                return false;
            }
        }
        return true;
    }

}
