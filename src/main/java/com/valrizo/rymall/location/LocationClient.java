package com.valrizo.rymall.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClientOption;

/**
 * The app's location helper. App creates one at start-up and keeps it in App.appHelper; the
 * screens that locate the user take it from there. It hands on to the location device.
 */
public class LocationClient {
    private final com.baidu.location.LocationClient client;
    private LocationClientOption defaultOption;
    private LocationClientOption option;

    public LocationClient(Context context) {
        client = new com.baidu.location.LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) client.unRegisterLocationListener(listener);
    }

    public void setLocationOption(LocationClientOption option) {
        if (option == null) return;
        this.option = option;
        client.setLocOption(option);
    }

    /** The options last set, or the default ones. */
    public LocationClientOption getLocationOption() {
        return option != null ? option : getDefaultLocationClientOption();
    }

    /** One fix with its address, so the city is known. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setIsNeedAddress(true);
        }
        return defaultOption;
    }

    public void start() {
        client.start();
    }

    public void restart() {
        client.restart();
    }

    public void stop() {
        client.stop();
    }
}
