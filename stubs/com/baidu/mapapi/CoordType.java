// Plain stand-in for the map renderer's coordinate types (com.baidu.mapapi).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
