// Stand-in for the utility library's ActivityUtils (com.blankj.utilcode): finishes the live
// activities that Utils keeps.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void finishActivity(Class<? extends Activity> type) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES))
            if (activity.getClass().equals(type)) activity.finish();
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) activity.finish();
    }
}
