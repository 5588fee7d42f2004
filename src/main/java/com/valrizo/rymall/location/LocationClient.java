package com.valrizo.rymall.location;

import android.content.Context;

/**
 * The app's location helper. App creates one at start-up and keeps it in App.appHelper; the
 * screens that locate the user take it from there.
 */
public class LocationClient {
    private final Context context;

    public LocationClient(Context context) {
        this.context = context;
    }
}
