// Plain stand-in for the map renderer's map (com.baidu.mapapi.map): takes the map type, the shown
// status and the overlays added, and keeps none of them; nothing is drawn.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }
}
