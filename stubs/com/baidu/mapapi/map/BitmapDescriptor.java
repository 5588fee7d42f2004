// Plain stand-in for the map renderer's marker image (com.baidu.mapapi.map): the drawable resource
// it is made from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
