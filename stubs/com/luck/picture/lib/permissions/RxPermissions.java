// Stand-in for PictureSelector's RxPermissions: request(permissions) emits true when the platform
// says every permission is granted, else false.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * This only checks the current grants and never asks the user, unlike the library's request,
     * which shows the permission dialog for missing permissions.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            public Boolean call() {
                for (String permission : permissions)
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                        return false;
                return true;
            }
        });
    }
}
