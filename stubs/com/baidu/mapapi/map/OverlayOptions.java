// Plain stand-in for the map renderer's overlay description (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
