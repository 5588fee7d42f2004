// Plain stand-in for the map renderer's marker image (com.baidu.mapapi.map), made from a drawable
// resource; nothing is drawn, so the resource is not kept.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
