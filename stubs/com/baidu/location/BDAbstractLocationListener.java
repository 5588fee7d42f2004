// Plain stand-in for the location device's listener (com.baidu.location): hears each fix the
// LocationClient stand-in reports.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
