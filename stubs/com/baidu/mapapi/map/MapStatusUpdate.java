// Plain stand-in for the map renderer's camera change (com.baidu.mapapi.map) to a centre and zoom;
// nothing is shown, so neither is kept.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
