// Plain stand-in for the location device's options (com.baidu.location): whether a fix also
// carries its address (the city).
package com.baidu.location;

public class LocationClientOption {
    private boolean needAddress;

    public LocationClientOption() {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
