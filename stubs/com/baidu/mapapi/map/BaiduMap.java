// Plain stand-in for the map renderer's map (com.baidu.mapapi.map): keeps the map type, the shown
// status and the overlays added; nothing is drawn.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MapStatusUpdate mapStatus;
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }
}
